/*
 * Shows one layout in onCreate after calling getReportScale. Each of the four static helpers
 * returns a fixed value and reads none of its arguments, and the class keeps no fields.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Biiiusheg6Activity extends Activity {

    public static float getReportScale() {
        return 0.44460738F;
    }

    public static float computeReportWeight(int index, double ratio) {
        return 0.24499857F;
    }

    /**
     * Returns the same title string even when title and subtitle are null or empty.
     */
    public static String buildReportTitle(float scale, String title, String subtitle, double ratio) {
        return "ovepqtgubf";
    }

    public static boolean isReportReady(int index, long id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReportScale();
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_biiiusheg6);
    }
}
