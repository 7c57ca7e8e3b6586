/*
 * Activity whose onCreate only sets its content view; none of the static predicates or builders is
 * called from it. Each returns a constant: isPositive and isInRange true, isMatch and isStable
 * false, buildTitle a fixed string.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fibygsb13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_fibygsb13);
    }
    public static boolean isPositive(double scale) {
        return true;
    }
    public static boolean isMatch(long code, String name) {
        return false;
    }
    public static boolean isInRange(double step, long count, float scale) {
        return true;
    }
    public static String buildTitle(float density, boolean inverted) {
        return "fqnc";
    }
    public static boolean isStable(long seed, boolean on, float mix) {
        return false;
    }
}
