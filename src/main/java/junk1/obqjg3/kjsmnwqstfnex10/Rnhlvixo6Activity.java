/*
 * Activity that calls buildText with a fixed double, drops the string and then sets its layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rnhlvixo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildText(0.2949952871176892d);
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_rnhlvixo6);
    }

    public static long computeLong(boolean enabled) {
        return 5442307528201074548L;
    }

    /**
     * Reads none of its four inputs, so the result is constant.
     */
    public static double computeDouble(boolean enabled, double amount, long value, double ratio) {
        return 0.025811056568548096d;
    }

    public static int computeInt() {
        return 2125784476;
    }

    /**
     * Returns a constant string; count and scale are not read.
     */
    public static String buildLabel(int count, float scale) {
        return "aiukxmes";
    }

    /**
     * The string it returns stays the same for any amount.
     */
    public static String buildText(double amount) {
        return "jnougp";
    }
}
