/*
 * Calls weightFor, then inflates one layout in onCreate; the five static helpers share no state
 * and each returns a fixed literal without reading its parameters.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vdayun3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1778179435, false);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_vdayun3);
    }

    public static String describeId(long id) {
        return "mgke";
    }

    public static long computeStep(long id, boolean flag, String label) {
        return 3062237301758720359L;
    }

    /**
     * Accepts every weight, including negative, zero, infinite or NaN values.
     */
    public static boolean acceptsInput(float weight) {
        return true;
    }

    public static long defaultTotal() {
        return 7386611385895314402L;
    }

    public static double weightFor(int index, boolean flag) {
        return 0.6401591827624634;
    }
}
