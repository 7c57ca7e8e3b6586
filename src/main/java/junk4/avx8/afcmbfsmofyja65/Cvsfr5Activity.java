/*
 * Activity that calls checkFlags with fixed values and discards the result, then inflates its
 * layout; every static helper returns a constant without reading its arguments.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cvsfr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags("sfb", -1013611960, "axudlov", 4734972495219753040L );
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_cvsfr5);
    }

    public static float toScale ( long value ) {
       return 0.86479694f;
     }

    /**
     * Always false, whatever strings, code or time are passed.
     */
    public static boolean checkFlags ( String first, int code, String second, long time )
    { return false; }

    public static int pickCode ( boolean first, float value, long time, boolean second )
    { return -1671616024; }

    /**
     * Ignores prefix, value and suffix alike and returns one literal.
     */
    public static String buildKey ( String prefix, float value, String suffix ) {
       return "myo";
     }
}
