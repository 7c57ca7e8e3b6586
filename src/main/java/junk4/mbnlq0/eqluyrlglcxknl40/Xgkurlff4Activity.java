/*
 * Scores a sample before inflating its layout. All four helpers return fixed values, and isValid
 * gives false for every peak and factor.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xgkurlff4Activity extends Activity {

    public static long scoreSample(float label, boolean spread, float sum) { return -2313439415467828245L; }

    public static String labelFor(double result) { return "qxnccb"; }

    /**
     * Because it never returns true, any check built on it rejects every input.
     */
    public static boolean isValid(long peak, String factor) { return false; }

    public static int diffCount(int ratio, int weight) { return -838194357; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scoreSample(0.07506263F, true, 0.90349877F);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_xgkurlff4);

    }

}
