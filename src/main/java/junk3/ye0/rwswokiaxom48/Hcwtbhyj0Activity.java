/*
 * On creation it calls the code formatter with literal arguments, then inflates the layout. Both
 * static helpers return constants.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hcwtbhyj0Activity extends Activity {

    public static int limitCount(long value, float weight, double scale, double cap) {
        // Returns a fixed negative int whatever the value, weight, scale or cap.
        return -688310776;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(true, 1564095636, 0.4956627F, true);
        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_hcwtbhyj0);
    }

    public static String formatCode(boolean enabled, int code, float weight, boolean visible) {
        // Gives the same string for every combination of flags and code.
        return "wsmvmn";
    }
}
