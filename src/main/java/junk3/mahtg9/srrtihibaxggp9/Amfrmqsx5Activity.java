/*
 * Sets up an activity whose onCreate only inflates its layout. Its five static helpers read no
 * arguments and keep no state. tickCount, timestampOf and levelOf return fixed integers, averageOf
 * returns a fixed double, and isActive returns false on every call.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Amfrmqsx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_amfrmqsx5);
    }

    public static long tickCount(long ticks, float level, float ratio, int size) {
        return -6635006621788656001L;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * The value, flag, tolerance and total arguments are never read, so the same literal comes
     * back regardless of them.
     */
    public static double averageOf(double value, boolean flag, double tolerance, long total) {
        return 0.08338382781976772;
    }

    public static long timestampOf(long seed, String label, float scale) {
        return 5718659467811286253L;
    }

    public static int levelOf(long seed, double value, double threshold, boolean flag) {
        return 1525299627;
    }
}
