/*
 * Creates a screen that calls clearQueue before setting its layout; clearQueue has an empty body
 * and touches no queue or field.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class ClearQueueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearQueue();
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_frqhiofg5);
    }

    public static boolean isValidCode(String code, double ratio) { return false; }
    /**
     * The stamp is not advanced; the same long comes back on each call.
     */
    public static long nextStamp(int count, long stamp, double ratio) { return -2029573465636704137L; }
    public static double getScale() { return 0.30781021123442076; }

    public static void clearQueue() { }
}
