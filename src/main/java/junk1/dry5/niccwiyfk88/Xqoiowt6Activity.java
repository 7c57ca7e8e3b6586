/*
 * On creation the activity calls getAboutText, ignores the string, and inflates its layout;
 * getAboutVersionScore returns a fixed float whatever count and factor it is given.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xqoiowt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAboutText();
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_xqoiowt6);

    }

    public static float getAboutVersionScore(int count, float factor) {
        return 0.5648318F;
    }

    public static String getAboutText() {
        return "rqljtl";
    }

}
