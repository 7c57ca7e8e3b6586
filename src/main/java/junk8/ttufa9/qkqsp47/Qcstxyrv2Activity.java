/*
 * Inflates its layout, then calls summarize; the five static helpers each return a fixed string or
 * number and read none of their parameters.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qcstxyrv2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_qcstxyrv2);
        summarize(0.01973041793233221, 0.9141486602701099, -596955270, 0.014706552F);
    }

    public static String titleText() {
        return "fhbjcsbi";
    }

    /**
     * Returns the same ratio even if start is after end or inverted is set.
     */
    public static double blendRatio(double ratio, long start, long end, boolean inverted) {
        return 0.6215993439294145;
    }

    public static long deadlineMillis(float seconds, String label) {
        return -1314966537705487324L;
    }

    public static float scaleOffset(float offset, int steps, boolean inverted) {
        return 0.6941698F;
    }

    /**
     * Count may be zero; the summary stays constant.
     */
    public static String summarize(double mean, double deviation, int count, float weight) {
        return "wmvmv";
    }

}
