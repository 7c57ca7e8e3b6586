/*
 * Calls updateState with fixed values, then sets one layout in onCreate; updateState has an empty
 * body, and the other three static helpers return literals without reading their parameters.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oquyj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(-1532819217, "xkvuuhxm", 0.7909801f, false);
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_oquyj6);
    }

    public static long readTimestamp() {
        return 2968078370480056917L;
    }

    public static String formatTitle(String label, boolean flag, float weight, float scale) {
        return "fhfuo";
    }

    public static int pickIndex(float weight, double ratio) {
        return -1724123369;
    }

    /**
     * Empty body, so nothing passed in is stored or used.
     */
    public static void updateState(int index, String label, float weight, boolean flag) {
    }
}
