/*
 * Calls submitBatch with fixed values, then sets one layout in onCreate; submitBatch has an empty
 * body and weighValue returns a constant.
 */
package junk0.kmsm3.fqcibushjdlugg57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wwuip4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitBatch("nedbd", -4875867850950443649L, 6542395406776212247L, 0.41947997f);
        setContentView(R.layout.junk0_kmsm3_fqcibushjdlugg57_activity_wwuip4);
    }

    /**
     * Ignores value and weight; for example weighValue(2.0, 3f) still returns 0.8073671696995439.
     */
    public static double weighValue(double value, float weight) {
        return 0.8073671696995439;
    }

    public static void submitBatch(String label, long id, long stamp, float weight) {
    }
}
