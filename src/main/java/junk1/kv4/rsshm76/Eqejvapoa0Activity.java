/*
 * Activity that calls computeDouble with two fixed longs and false during creation, discards the
 * double and then shows its layout.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eqejvapoa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDouble(-8764360165184448168L, 1010325796708524585L, false);
        setContentView(R.layout.junk1_kv4_rsshm76_activity_eqejvapoa0);
    }

    public static int computeInt(double amount, long value, int count) {
        return -1611119120;
    }

    /**
     * The body is empty, so nothing is done with start, count, offset or end.
     */
    public static void applyValues(long start, int count, int offset, long end) {
    }

    /**
     * Returns the same double whatever first, second and enabled are.
     */
    public static double computeDouble(long first, long second, boolean enabled) {
        return 0.25640589699600536d;
    }

    public static float computeFloat(String text, String label, float scale) {
        return 0.79765606f;
    }
}
