/*
 * Calls isStable before setting its content view. isStable, evaluate and formatValue each return a
 * literal, so neither evaluate's interval nor formatValue's argument affects the output.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class StabilityActivity extends Activity {

    /**
     * A start greater than end is accepted without error.
     */
    public static double evaluate(boolean strict, String name, long start, long end) {
        return 0.8404847768493163;
    }

    public static String formatValue(double value) {
        return "nol";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable();
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_hxjipl7);
    }

    public static boolean isStable() {
        return false;
    }
}
