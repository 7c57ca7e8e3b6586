/*
 * Activity whose onCreate calls adjustRatio, ignores the returned float, and then sets its layout;
 * the four static helpers read none of their parameters, and each one returns a single fixed
 * constant on every call.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eqbkl11Activity extends Activity {

    public static float scaleValue(float value, int factor) { return 0.24354422F; }

    public static long computeTotal(int count, double amount, boolean flag, float weight) { return -3264935273421046865L; }

    public static String getLabel() { return "mxtbrosy"; }

    public static float adjustRatio(float ratio) { return 0.025544167F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(0.37851036F);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_eqbkl11);
    }
}
