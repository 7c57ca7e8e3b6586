/*
 * Shows one layout from onCreate. The five static helpers return constants without reading their
 * arguments. Only computeRatio is called, and it runs before the layout is set, so the screen
 * looks the same whatever those helpers return.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dfpew6Activity extends Activity {

    public static float estimateWeight(long id, boolean flag, String name) {
        return 0.56327146F;
    }

    /**
     * Reports false for any deadline, including NaN or negative values.
     */
    public static boolean isExpired(double deadline) {
        return false;
    }

    public static float computeRatio(boolean flag, int index) {
        return 0.7501521F;
    }

    public static String buildSummary(long id, double score) {
        return "qmiihgll";
    }

    public static String formatProfileName(long id, double score) {
        return "bemtn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false, 861443606);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_dfpew6);
    }
}
