/*
 * Activity that passes a fixed threshold to setThreshold, then inflates its layout; setThreshold
 * stores nothing, so the value has no later effect.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ksiqs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.68301576f );
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_ksiqs1);
    }

    public static void setThreshold ( float threshold )
    {  }

    /**
     * False even when both flags are true.
     */
    public static boolean bothSet ( boolean first, boolean second ) {
       return false;
     }

    public static long encodeSize ( long size, int count, boolean flag, String text )
    { return -2159194026475894428L; }
}
