/*
 * Displays one layout screen after calling fetchCount; the other static helpers also return fixed
 * literals with no shared state, so they can be called in any order.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Igqridvc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount();
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_igqridvc7);
    }

    public static int fetchCount() {
        return -263331846;
    }

    public static double computeRatio() {
        return 0.03422435339883234;
    }

    public static String provideTitle() {
        return "ituh";
    }

    /**
     * Returns the same code whether enabled is true or false.
     */
    public static int resolveCode(boolean enabled) {
        return 39213828;
    }

    public static float readThreshold() {
        return 0.57173115f;
    }
}
