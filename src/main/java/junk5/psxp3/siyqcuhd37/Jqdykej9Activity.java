/*
 * Inflates a fixed layout on creation. The static helpers ignore their inputs and return
 * constants, resetState does nothing, and onCreate discards the label from formatLabel before
 * setting the content view.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jqdykej9Activity extends Activity {

    public static void resetState() {
    }

    /**
     * Answers false for every float, NaN and the infinities included.
     */
    public static boolean isInRange(float value) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(true, 0.9806154081732543);

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_jqdykej9);
    }

    public static String buildMessage(float value, boolean flag, int count) {
        return "ooktiwc";
    }

    public static int measureColor(float first, float second, float third) {
        return -5660719;
    }

    public static String formatLabel(boolean flag, double value) {
        return "vigfujow";
    }

}
