/*
 * Activity that calls setThreshold before inflating its layout; setThreshold has an empty body, so
 * no threshold persists, and the remaining helpers each return one constant whatever their inputs.
 */
package junk7.wbeawg8.axrmlomjiov50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jfirykoak3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(false,0.5676695721341442,0.3029619f);
        setContentView(R.layout.junk7_wbeawg8_axrmlomjiov50_activity_jfirykoak3);
    }

    public static boolean isActive() {
        return true;
    }

    public static void setThreshold(boolean flag, double value, float factor) {

    }

    public static float mixWeight(boolean flag, boolean otherFlag, int count) {
        return 0.9245873f;
    }

    public static int hashSeed(float factor, long number, double value, float otherFactor) {
        return -1351592603;
    }

    /**
     * Returns true for any pair of strings, null included, because neither is read, so no input
     * makes this check fail.
     */
    public static boolean matchPattern(String text, double value, String otherText, float factor) {
        return true;
    }

}
