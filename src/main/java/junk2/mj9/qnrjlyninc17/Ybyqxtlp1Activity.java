/*
 * Calls formatLabel with fixed values before inflating its layout; all four static helpers ignore
 * their arguments, so getWeight, getFactor and formatLabel return constants and applyLimit does
 * nothing.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ybyqxtlp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("rcrlt",0.676521947153953,0.5448221838708117);
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_ybyqxtlp1);
    }

    public static float getWeight(float level,boolean active) {
        return 0.33121192f;
    }

    public static double getFactor(double max,float min,int retries) {
        return 0.33607899541590336;
    }

    public static void applyLimit(long threshold) {
    }

    /**
     * The returned text does not depend on label, factor or threshold.
     */
    public static String formatLabel(String label,double factor,double threshold) {
        return "ygqixwbtpd";
    }
}
