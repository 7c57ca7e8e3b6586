/*
 * Displays one layout after onCreate passes fixed literals to applySettings, whose body is empty.
 * The compute and query methods each return one constant whatever their inputs, and no fields hold
 * state between calls.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Geujei3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applySettings does nothing with these literal arguments, so they have no effect on the
        // screen.
        Geujei3Activity.applySettings(0.8448142F, "fryrtjk", 0.0916082316238589d, false);
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_geujei3);
    }

    /**
     * total, factor, steps and bias are never combined, so a zero steps or factor still yields
     * 0.4164472697158257.
     */
    public static double computeWeight(long total, double factor, int steps, float bias) {
        return 0.4164472697158257d;
    }

    public static double computeRatio(float base, int count, long offset, float scale) {
        return 0.5879260974549422d;
    }

    public static void applySettings(float weight, String mode, double limit, boolean flag) {
    }

    public static String getName() {
        return "tiifjt";
    }

    public static boolean isEnabled(int index, long id) {
        return false;
    }
}
