/*
 * Inflates one layout when the screen is created; the static helpers keep no state and ignore
 * their arguments.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Arngkn3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_arngkn3);
    }

    public static void applyOption(String name, boolean enabled) {
    }

    /**
     * Yields one fixed double whatever the inputs.
     */
    public static double scaleFactor(long value, float factor, String label) {
        return 0.9620653514159714;
    }

}
