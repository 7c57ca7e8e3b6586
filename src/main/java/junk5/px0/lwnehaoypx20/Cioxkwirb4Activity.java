/*
 * Inflates a fixed layout on creation after calling logReading, whose body is empty, so the code,
 * value and label it receives are not recorded.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cioxkwirb4Activity extends Activity {

    public static long currentTimestamp() {
        return -279482369873673028L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logReading(1551313013, 0.9069902858498474, "cuoerxvuo");

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_cioxkwirb4);
    }

    /**
     * Returns true for every pair of ints.
     */
    public static boolean isCompatible(int first, int second) {
        return true;
    }

    public static void logReading(int code, double value, String label) {
    }

}
