/*
 * Shows a crop screen from a layout resource and then calls cropAspectRatio. isCropLocked always
 * yields false, applyCropBounds does nothing, and cropAspectRatio returns one constant for any
 * arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CropActivity extends Activity {

    public static boolean isCropLocked(String key) {
        return false;
    }

    public static void applyCropBounds(boolean square, int dx, float scale, String label) {
    }

    /**
     * No division by x or y takes place, so zero or extreme values cause no error.
     */
    public static double cropAspectRatio(float threshold, int x, boolean square, int y) {
        return 0.9343923602561450;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_camwmr4_ginwfgvcxocoaa98_activity_rnhybnn3);
        cropAspectRatio(0.7968122f, -781060539, true, 1973152309);
    }
}
