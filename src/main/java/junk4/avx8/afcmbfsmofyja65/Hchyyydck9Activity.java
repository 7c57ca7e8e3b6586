/*
 * Activity that runs matchLimit before inflating its layout and discards the result; flushQueue
 * has an empty body and the other helpers return constants unaffected by their arguments.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hchyyydck9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchLimit(5762322937346283492L, 0.52108204f, -581026386 );
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_hchyyydck9);
    }

    /**
     * Always true, even for a negative limit like the one onCreate passes.
     */
    public static boolean matchLimit (long value, float ratio, int limit ) {
       return true;
     }

    public static void flushQueue (  )
    {  }

    public static long lastSeen (  )
    { return 1781036175209637852L; }

    public static double scoreOf ( String text, boolean flag, double value )
    { return 0.23209471980729157D; }
}
