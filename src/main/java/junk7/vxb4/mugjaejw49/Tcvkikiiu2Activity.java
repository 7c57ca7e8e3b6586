/*
 * Activity that only inflates its layout in onCreate; its four static helpers are not called here,
 * and each returns one fixed value.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tcvkikiiu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_tcvkikiiu2);
    }

    public static int countMatches(boolean flag, boolean otherFlag, boolean thirdFlag) {
        return 1375465005;
    }

    /**
     * Returns false for every combination of counts, number and flag, including zero or negative
     * values.
     */
    public static boolean isReady(int count, long number, boolean flag, int otherCount) {
        return false;
    }

    public static float scaleFactor(String text, boolean flag) {
        return 0.5844047f;
    }

    public static double weightValue(boolean flag) {
        return 0.0010083113854133519;
    }

}
