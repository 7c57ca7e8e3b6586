/*
 * Activity that, when created, calls getHint and then sets its content view. Each static helper
 * returns a fixed literal regardless of its input.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned hint is discarded, so this call changes nothing on screen.
        getHint();
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_mrphfaxxq8);
    }

    public static double measureSpan(long start, long end, double scale, long offset) { return 0.9871281371882397; }

    public static String getHint() { return "gsky"; }

    public static int findIndex(double value, String key) { return 1712001142; }

    public static int getColorCode() { return -773706073; }

    public static int getMaxCount() { return -618937976; }
}
