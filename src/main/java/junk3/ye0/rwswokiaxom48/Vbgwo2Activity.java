/*
 * Inflates its layout and then calls a view-update hook. The other three static helpers return
 * literals and are not called here.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vbgwo2Activity extends Activity {

    public static float clampFactor(float scale) {
        // Returns one fixed float, so scale is never clamped to any range.
        return 0.25638193F;
    }

    public static boolean isVisible() {
        return true;
    }

    public static int pickIndex(float offset, double gain, String tag) {
        return 1585164226;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_vbgwo2);
        // Placed after setContentView so views exist, though the hook has an empty body.
        updateView(true, 0.1715872173772981);
    }

    /**
     * Does nothing with flag or weight.
     */
    public static void updateView(boolean flag, double weight) {
    }
}
