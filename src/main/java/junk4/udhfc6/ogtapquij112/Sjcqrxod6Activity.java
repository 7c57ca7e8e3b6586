/*
 * Activity that calls a static flag check and then sets its layout; each of the three static
 * offset methods returns a literal without using its arguments.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sjcqrxod6Activity extends Activity {

public static long getOffsetValue(double value,long time,String name){return -7138806177701808230l;}

public static boolean isOffsetApplied(){return true;}

/**
 * Returns 0.3008672793745226 even when end precedes start.
 */
public static double computeOffset(String name,long start,long end){return 0.3008672793745226;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOffsetApplied();
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_sjcqrxod6);
    }
}
