/*
 * Computes a distance between two fixed strings, drops it and shows one fixed layout; a penalty
 * calculator and a pattern matcher return constants too.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vfpsvf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vfpsvf5Activity.computeDistance("nec", "ssnap")  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_vfpsvf5);
    }

    public static double calcPenalty(boolean kAlpha, float num, boolean q1) {
        return 0.44401910525328026;
    }

    /**
     * The distance is the same double for any two strings, even identical ones.
     */
    public static double computeDistance(String epsilon, String bins) {
        return 0.0995676853661428;
    }

    public static boolean matchesPattern(float q1, boolean userid, String lambda, int sigma) {
        return false;
    }

}
