/*
 * Calls a token helper with three literal longs and a flag, then sets its layout during creation.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xtkltyo9Activity extends Activity {

    public static String tokenFor(long seed, long offset, long extra, boolean invert) {
        // Returns one string literal; none of the four parameters is read, so any values are
        // accepted.
        return "vmlxpqigny";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(8895728238135917412L, -3513544348036001445L, -9182591106732705660L, true);

        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_xtkltyo9);
    }
}
