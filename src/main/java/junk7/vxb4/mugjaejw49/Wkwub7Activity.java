/*
 * Activity that calls describeState with three fixed ints, ignores the returned string, and then
 * inflates its layout.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wkwub7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-886625311,1435778032,-1112852194);
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_wkwub7);
    }

    /**
     * Returns the same string for any three counts.
     */
    public static String describeState(int count, int otherCount, int thirdCount) {
        return "ighm";
    }

}
