/*
 * The activity inflates its layout and then calls computeFilterStrength with constant arguments,
 * discarding the float. Each helper returns a literal without reading its parameters, so
 * getFilterRadius and computeFilterMode give the same result for every input.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Koigohfkr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_koigohfkr3);
        computeFilterStrength("iaeqjaqyet", 0.0039852858F, -5146748037402981783L, 0.7893875749993633);
    }

    public static float computeFilterStrength(String text, float factor, long number, double value) {
        return 0.9674158F;
    }

    public static float getFilterRadius(long number) {
        return 0.8890168F;
    }

    public static int computeFilterMode(double value, float factor, float otherFactor) {
        return 1321126668;
    }

}
