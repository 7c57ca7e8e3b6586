/*
 * Displays one screen: onCreate calls checkRecord, ignores the boolean, then inflates the layout.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tbrse4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRecord(-3999570483389463781L, true, "vldnbmay");
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_tbrse4);
    }
    public static long startTime() {
        return -7178790853739321534L;
    }

    /**
     * Always returns false, so no record passed in changes the outcome.
     */
    public static boolean checkRecord(long a, boolean b, String c) {
        return false;
    }

}
