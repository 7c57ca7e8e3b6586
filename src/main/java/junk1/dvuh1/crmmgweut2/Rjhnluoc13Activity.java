/*
 * The activity calls getCropSeed, drops the long it returns, and sets its content view.
 * computeCropOffset and computeCropRatio return fixed doubles without using the factor, number or
 * value passed in.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rjhnluoc13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCropSeed();
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_rjhnluoc13);

    }

    public static long getCropSeed() {
        return 6761351461860145850L;
    }

    public static double computeCropOffset(float factor, long number) {
        return 0.40072959159080557;
    }

    public static double computeCropRatio(float factor, double value) {
        return 0.2031332410573774;
    }

}
