/*
 * Creates a screen that calls countRows once before setting its layout; both static helpers return
 * fixed integers whatever they are passed.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class CountRowsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows(7511325148777031174L, "fdgmnxdq", false);
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_shlflnwao5);
    }

    public static int countRows(long value, String text, boolean flag) { return 1162727746; }
    /**
     * Same int for any ratio, value or count, even zero or negative.
     */
    public static int pickIndex(double ratio, long value, int count) { return 1506273271; }
}
