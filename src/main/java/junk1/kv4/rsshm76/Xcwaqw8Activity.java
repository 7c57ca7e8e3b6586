/*
 * Activity that only runs the superclass setup and sets its layout; computeLong returns a constant
 * and is not called from onCreate.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xcwaqw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_kv4_rsshm76_activity_xcwaqw8);
    }

    public static long computeLong(float scale, long value) {
        return -5312285985046579575L;
    }
}
