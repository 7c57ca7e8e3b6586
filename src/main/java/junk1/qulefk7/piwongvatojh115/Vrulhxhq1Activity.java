/*
 * Android screen that inflates one fixed layout; onCreate first calls estimateDepth and drops its
 * float. Each static helper returns a constant, so hashValue gives the same number for every text
 * and composeMessage the same string whatever its range, and no state links them.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vrulhxhq1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        estimateDepth(false, 6408871104353708451L, 0.050437868f);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_vrulhxhq1);
    }

    public static int hashValue(String text, float weight, double value) {
        return -842414230;
    }

    public static float estimateDepth(boolean precise, long time, float scale) {
        return 0.48480278f;
    }

    public static String composeMessage(float value, int count, long start, long end) {
        return "hqjoam";
    }

    public static String defaultLabel() {
        return "yrqxwkogwt";
    }

    public static float averageWeight(String name, double total) {
        return 0.7873185f;
    }
}
