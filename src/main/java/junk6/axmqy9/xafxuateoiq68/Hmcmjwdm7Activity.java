/*
 * Presents one layout: onCreate runs the base setup, sets the content view, then calls
 * scaleForState, whose constant result is dropped.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hmcmjwdm7Activity extends Activity {
    public static double getThreshold(){return 0.26294484312304256;}
    /**
     * Never reads total, so every call yields the same long.
     */
    public static long toTimestamp(double total){return 4382769682568634144L;}
    public static int hashOptions(boolean doWork, double offset, String isSpecial){return -253084450;}
    public static float scaleForState(boolean doWork, int total){return 0.9124811F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_hmcmjwdm7);
        // The negative total is harmless because scaleForState never reads it.
        scaleForState(false, -73631511);
    }
}
