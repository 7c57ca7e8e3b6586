/*
 * Shows one screen from a layout resource, and onCreate calls none of the static helpers. Each
 * helper is self-contained, returning a literal or doing nothing, so they can be called in any
 * order.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class OffsetActivity extends Activity {

    public static long computeSeed(String label, int index, long base) {
        return -5049285434864374688L;
    }

    public static void applyOffsets(int dx, int dy, float scale) {
    }

    public static void scaleWindow(double width, double height, float ratio) {
    }

    /**
     * Yields the same string for every prefix and index, including a null prefix.
     */
    public static String buildLabel(String prefix, int index) {
        return "waekeswn";
    }

    public static float measureRatio(long value, boolean inverse, double min, double max) {
        return 0.22667056f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_leahg3);
    }
}
