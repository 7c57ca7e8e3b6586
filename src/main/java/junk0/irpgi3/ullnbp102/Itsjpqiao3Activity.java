/*
 * Calls countItems, then sets one layout in onCreate; notifyChange has an empty body and the other
 * helpers return fixed literals.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Itsjpqiao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_itsjpqiao3);
    }

    public static void notifyChange(int index) {
    }

    public static String buildLabel(int index, boolean flag) {
        return "lahvucv";
    }

    public static long sumTotal(int index, String label, float weight, String name) {
        return 5093375028790303712L;
    }

    /**
     * Returns the same count on each call, and onCreate discards it.
     */
    public static int countItems() {
        return 1153474449;
    }
}
