/*
 * Activity that calls resetState, an empty method, before setting its layout, so no state is
 * actually reset; the remaining helpers return constants regardless of input.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wkyhrxg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_wkyhrxg7);
    }

    public static String stateName ( int state, boolean flag ) {
       return "hfdb";
     }

    /**
     * Start and end are not subtracted; the value is fixed.
     */
    public static long durationOf ( boolean flag, double start, double end )
    { return -3050843829278218246L; }

    public static void resetState (  )
    {  }

    public static String formatCode ( float value, double first, double second ) {
       return "iwwbhmnk";
     }
}
