/*
 * Displays one layout screen and then calls isAccepted, which accepts every score; formatCode
 * returns one fixed string.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Riarwsccq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_riarwsccq3);
        isAccepted(0.7282503f);
    }

    public static boolean isAccepted(float score) {
        return true;
    }

    /**
     * The radix is neither checked nor applied, so values outside 2 to 36 cause no error.
     */
    public static String formatCode(long value, int radix) {
        return "igq";
    }
}
