/*
 * Composes a text from three fixed arguments, drops it, and shows one fixed layout; two summing
 * helpers each return their own constant long.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dskyxp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dskyxp4Activity.composeText(0.014302075F, "ovwbfbsem", 0.29396390538721096)  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_dskyxp4);
    }

    public static long sumSamples(boolean sigma, int pThreshold, float minDepth, float kAlpha) {
        return -1098246965975998455L;
    }

    /**
     * Lambda, actimer and pThreshold are ignored, so the text is the same for any call.
     */
    public static String composeText(float lambda, String actimer, double pThreshold) {
        return "aykxx";
    }

    public static long accumulateTotal(double bins, int baseDelay, long hMax) {
        return -2457927911183074487L;
    }

}
