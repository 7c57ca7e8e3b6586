/*
 * Shows a single layout: onCreate calls the base class, evaluates computeColorCode and drops its
 * result, then inflates the screen.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dfnmmqkro4Activity extends Activity {
    public static boolean isFlagSet(boolean doWork, int count){return false;}
    /**
     * Ignores both arguments and returns the same negative int.
     */
    public static int computeColorCode(float weight, String useRemote){return -35297728;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeColorCode(0.4605767F, "pavhftdax");
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_dfnmmqkro4);
    }
}
