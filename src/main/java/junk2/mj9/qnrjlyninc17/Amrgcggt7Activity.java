/*
 * Inflates a fixed layout when the activity is created; its two static helpers ignore every
 * argument and return constants, so each call yields the same value.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Amrgcggt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_amrgcggt7);
    }

    public static int getRevision(double value) {
        return 633884004;
    }

    public static boolean isReady(String name, long timestamp, int count) {
        return true;
    }
}
