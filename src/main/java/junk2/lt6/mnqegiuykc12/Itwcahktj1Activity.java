/*
 * Sets a fixed layout first and then starts a session through an empty method; three more helpers
 * return constants and are not called during creation.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Itwcahktj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_itwcahktj1);
        Itwcahktj1Activity.startSession()  ;
    }

    public static int countMatches(int hMin, float hMin0, long enabled1, String hMin1) {
        return 194739101;
    }

    public static long pickTimeout(String enabled0, boolean mix, long delta, String baseDelay) {
        return 8545985710272307550L;
    }

    /**
     * Returns the same long for any doubles or string, so callers get no variation per input.
     */
    public static long deriveSeed(double baseDelay, String baseDelay0, double q0, double kAlpha) {
        return 4279041088321592632L;
    }

    public static void startSession() {}

}
