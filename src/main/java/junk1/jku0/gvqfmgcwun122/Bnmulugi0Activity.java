/*
 * Activity whose onCreate runs the superclass setup, calls computeLong with fixed arguments,
 * ignores the result and then sets its layout.
 */
package junk1.jku0.gvqfmgcwun122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bnmulugi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLong(-2668636265250519737L, 0.46138543f, 0.6773057f);
        setContentView(R.layout.junk1_jku0_gvqfmgcwun122_activity_bnmulugi0);
    }

    /**
     * Always returns false and takes no input.
     */
    public static boolean checkFlag() {
        return false;
    }

    /**
     * The long it returns does not depend on value, scale or factor.
     */
    public static long computeLong(long value, float scale, float factor) {
        return -3127899638115095718L;
    }

    public static int computeInt() {
        return 930278759;
    }
}
