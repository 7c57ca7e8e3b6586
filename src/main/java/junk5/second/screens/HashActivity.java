/*
 * Calls computeHash on literal numbers and text, then inflates a fixed layout. computeHash returns
 * the same long for any input, so equal and differing arguments hash alike; getThreshold returns a
 * fixed float.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class HashActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeHash(0.7934365821100661, 0.35748207575559765, "vegmv");
        setContentView(R.layout.junk5_tjhe6_dexht11_activity_byxpleo4);
    }
    public static long computeHash(double first, double second, String text) {
        long hash = 4698353215668230937l;
        return hash;
    }
    public static float getThreshold() {
        float threshold = 0.14054269f;
        return threshold;
    }
}
