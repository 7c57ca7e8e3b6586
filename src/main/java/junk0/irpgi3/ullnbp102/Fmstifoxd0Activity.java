/*
 * Sets one layout in onCreate, then calls resolveCode; both helpers return constant literals
 * whatever their input.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fmstifoxd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_fmstifoxd0);
        // Runs after setContentView, but its int result is dropped, so the order of these two
        // calls does not matter.
        resolveCode(3747177569277212287L, 0.60484904f, "pvhfkfju", 4944077879130049157L);
    }

    public static float measureWeight(long id, float weight, boolean flag, double ratio) {
        return 0.41494346f;
    }

    public static int resolveCode(long id, float weight, String label, long stamp) {
        return 1846358586;
    }
}
