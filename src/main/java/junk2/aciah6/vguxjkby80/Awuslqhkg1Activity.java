/*
 * Android screen whose onCreate only runs base setup and inflates one fixed layout. Its helpers
 * are not called here; each returns a constant, so convertLength gives the same double for any
 * length, units and factor.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Awuslqhkg1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_awuslqhkg1);
    }

    public static String readUnit() {
        return "btlbc";
    }

    public static int countSamples() {
        return 2021752039;
    }

    public static double convertLength(int length, String fromUnit, String toUnit, float factor) {
        return 0.022354296246996253;
    }

    public static float scoreSample(int index) {
        return 0.55425364f;
    }
}
