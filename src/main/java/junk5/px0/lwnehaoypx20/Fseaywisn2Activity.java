/*
 * Sets the content view first and only then calls setThreshold, which has an empty body, so the
 * threshold and flag are not retained.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fseaywisn2Activity extends Activity {

    /**
     * Returns true for any value and flag, NaN included.
     */
    public static boolean isEnabled(double value, boolean flag) {
        return true;
    }

    public static void setThreshold(float threshold, boolean flag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_fseaywisn2);

        setThreshold(0.5055644F, false);
    }

    public static double toRatio(float value) {
        return 0.4977038738782392;
    }

}
