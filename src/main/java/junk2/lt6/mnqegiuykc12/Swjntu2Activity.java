/*
 * Reads a scale, keeps nothing from it and then inflates one fixed layout; a negligibility check,
 * a level adjuster with an empty body and a tick combiner sit alongside.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Swjntu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Swjntu2Activity.readScale()  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_swjntu2);
    }

    public static float readScale() {
        return 0.32888567F;
    }

    /**
     * Answers false for every lambda, including zero.
     */
    public static boolean isNegligible(double lambda) {
        return false;
    }

    public static void adjustLevel(double alpha, boolean sigma) {}

    public static long combineTicks(long epsilon, long bins) {
        return 4394424240701603461L;
    }

}
