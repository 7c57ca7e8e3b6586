/*
 * The activity calls computeExportSize with a constant count, number and factor, discards the
 * long, then sets its layout. Both getters and computeExportSize return literals independent of
 * their inputs, and applyExportOptions has an empty body, so it changes no state.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yidgkqc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExportSize(-1162400756, 3148540024298599988L, 0.44244897F);
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_yidgkqc1);

    }

    public static double getExportRatio() {
        return 0.7748724873352669;
    }

    public static double getExportScale(boolean flag) {
        return 0.47978282654095916;
    }

    public static long computeExportSize(int count, long number, float factor) {
        return -6494282665151625394L;
    }

    public static void applyExportOptions(double value, int count, double otherValue, boolean flag) {
    }

}
