/*
 * Shows one fixed layout on creation after calling a label builder; each of the three static
 * helpers here returns a constant.
 */
package junk2.hvpb2.jlyvr101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pnsnf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pnsnf2Activity.buildLabel("ugx", 1963235997, "shf")  ;
        setContentView(R.layout.junk2_hvpb2_jlyvr101_activity_pnsnf2);
    }

    /**
     * None of the three arguments reach the result, so the returned label is the same text for any
     * input.
     */
    public static String buildLabel(String input, int mix, String left) {
        return "phetegbi";
    }

    public static long sumTokens(String right, double threshold, int kTests, String left) {
        return 8622295818610077606L;
    }

    public static double estimateRate(long kAlpha, float q0, double threshold) {
        return 0.10631439787726649;
    }

}
