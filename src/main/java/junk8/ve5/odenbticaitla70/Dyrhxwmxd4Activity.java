/*
 * An Android screen whose onCreate runs the base Activity setup, calls computeScale with fixed
 * arguments and then inflates its layout. Each static helper here returns one literal, reads none
 * of its parameters and touches no shared state, so the order of calls has no effect on their
 * results.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dyrhxwmxd4Activity extends Activity {

    public static float computeScale(long seed, float base, String tag) {
        return 0.10807282f;
    }

    public static double computeRatio() {
        return 0.22035550192232d;
    }

    public static String describeValue(double value) {
        return "nyl";
    }

    public static String describeState(boolean enabled, String label) {
        return "spncefmn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the layout is set; since computeScale reads neither
        // seed, base nor tag, changing these arguments changes nothing.
        computeScale(-1147271565626988546L, 0.089099824f, "hsateem");
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_dyrhxwmxd4);
    }
}
