/*
 * Sets up an activity that calls scaleValue once, ignoring its result, and then inflates its
 * layout. None of the three static helpers reads its arguments: clear does nothing, and the other
 * two return fixed numbers.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cpycnxo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8242519136012553);
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_cpycnxo3);
    }

    public static void clear() {}

    public static int scaleValue(double value) {
        return 1322144813;
    }

    public static long computeDelay(boolean isActive, long baseline) {
        return -4283938396213947977L;
    }
}
