/*
 * Activity that only inflates its layout in onCreate; its five static numeric helpers are not
 * called here, and each returns a fixed value independent of its arguments.
 */
package junk7.wbeawg8.axrmlomjiov50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sfubmcxi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wbeawg8_axrmlomjiov50_activity_sfubmcxi0);
    }

    public static float blendValue(float factor, double value) {
        return 0.0672279f;
    }

    public static double scaleByIndex(int index) {
        return 0.3459005911063606;
    }

    public static int compareLevels(float factor, float otherFactor) {
        return -1014002551;
    }

    /**
     * Returns true for any values, so out-of-range or NaN inputs still count as within bounds.
     */
    public static boolean withinBounds(double value, float factor, double otherValue) {
        return true;
    }

    public static double peakValue() {
        return 0.9316626120524625;
    }

}
