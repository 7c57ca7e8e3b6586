/*
 * Activity that calls computeLong with a fixed int and long, drops the result and then sets its
 * layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hdkvyce9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLong(-1564157024, 3187511624623959633L);
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_hdkvyce9);
    }

    public static double fetchDouble() {
        return 0.8946565574665564d;
    }

    public static long computeLong(int count, long value) {
        return 6861592891825510060L;
    }

    /**
     * Returns a constant string; text may be null because it is never read.
     */
    public static String buildLabel(int count, String text, long value) {
        return "mkjwrhdx";
    }
}
