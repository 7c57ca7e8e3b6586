/*
 * Sets its layout first, then calls startSession, which returns a fixed long; other helpers return
 * constants or do nothing.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class StartSessionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_qggiulpl1);
        startSession();
    }

    public static long nextDeadline(boolean flag) { return -5855744686483913562L; }
    /**
     * Opens no session and keeps no state, so repeated calls return the same value.
     */
    public static long startSession() { return -3814926014845675715L; }
    public static float getDepth() { return 0.3588435f; }

    public static void drawGrid(int columns, int rows, boolean flag) { }

    public static void saveSnapshot(double ratio) { }
}
