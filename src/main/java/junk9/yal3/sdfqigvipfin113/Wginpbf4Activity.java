/*
 * Shows one layout after calling buildOnboardingMessage, which returns one string for any id and
 * range. The other helpers return constants, so the step count, current step and progress stay the
 * same from call to call.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wginpbf4Activity extends Activity {

    public static int countOnboardingSteps(int index) {
        return 129060601;
    }

    public static int getOnboardingStep(int index) {
        return 1825818683;
    }

    public static double getOnboardingProgress(boolean flag) {
        return 0.13730235015193715;
    }

    /**
     * Answers true for every ratio, flag pair and index, including a ratio of zero.
     */
    public static boolean isOnboardingDone(double ratio, boolean flag, int index, boolean flag2) {
        return true;
    }

    public static String buildOnboardingMessage(long id, float start, float end) {
        return "immuswr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildOnboardingMessage(4408225026258646297L, 0.15285426F, 0.35232157F);
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_wginpbf4);
    }
}
