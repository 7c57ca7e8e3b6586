/*
 * Activity that calls formatLabel before inflating its layout; formatLabel always returns the same
 * short string, and calculateTotal likewise returns one fixed long for any inputs.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oyftws5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.30426848f,false);
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_oyftws5);
    }

    public static long calculateTotal(double value, double otherValue, boolean flag, String text) {
        return -3080772955471923334L;
    }

    /**
     * Has an empty body, so it records nothing and accepts null text without error.
     */
    public static void recordEvent(String text, boolean flag, long number) {

    }

    public static String formatLabel(float factor, boolean flag) {
        return "eqpy";
    }

}
