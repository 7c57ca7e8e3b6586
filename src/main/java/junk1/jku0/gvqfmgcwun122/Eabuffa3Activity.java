/*
 * Activity that runs the superclass setup, calls fetchInt and then sets its layout; the int is not
 * kept. Each remaining static method returns a constant double, long, float or string that no
 * argument changes.
 */
package junk1.jku0.gvqfmgcwun122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eabuffa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchInt();
        setContentView(R.layout.junk1_jku0_gvqfmgcwun122_activity_eabuffa3);
    }

    public static double fetchDouble() {
        return 0.20299580903536973d;
    }

    public static long computeLong(boolean enabled, long value, int count) {
        return -3546543733141429895L;
    }

    public static int fetchInt() {
        return -877259887;
    }

    public static float computeFloat(double amount, boolean enabled) {
        return 0.18036032f;
    }

    public static String fetchLabel() {
        return "xwdicon";
    }
}
