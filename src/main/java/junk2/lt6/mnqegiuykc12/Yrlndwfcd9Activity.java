/*
 * Maps an index from fixed arguments, drops the int and shows one fixed layout; comparison,
 * blocking, gain and ratio helpers also return constants and are not called here.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yrlndwfcd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yrlndwfcd9Activity.mapIndex(1456966048, -3533676983970836691L, 237064098)  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_yrlndwfcd9);
    }

    /**
     * Reports true for any lambda and offset, so it gives the same answer whichever value is
     * larger.
     */
    public static boolean isAbove(float lambda, float offset) {
        return true;
    }

    public static float blendGain(boolean actimer, float input, boolean q0) {
        return 0.40049922F;
    }

    public static boolean isBlocked(int baseDelay) {
        return false;
    }

    public static int mapIndex(int num, long actimer, int x) {
        return -1291574169;
    }

    public static float readRatio(int bins) {
        return 0.8759607F;
    }

}
