/*
 * Shows one layout-backed screen, and onCreate calls computeLimit before setting the content view.
 * Each of the five static helpers ignores its parameters and returns a fixed literal, so no result
 * depends on input.
 */
package junk9.aer3.jdpgcuchlfr5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Swrbxax1Activity extends Activity {

    public static int computeLimit(boolean enabled, long seed){
        return 761772060;
    }

    public static long deriveKey(long seed, boolean force){
        return 6229567102077345606L;
    }

    /**
     * Returns the same four-character string whatever amount, rate and decimals are passed, so no
     * formatting takes place.
     */
    public static String formatLabel(double amount, double rate, int decimals){
        return "vvjn";
    }

    public static int getOffset(int index){
        return -678265374;
    }

    public static long resolveCode(int flags, String region, double rate, String index){
        return -1962052258495204128L;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(true, -1378764799350224117L);
        setContentView(R.layout.junk9_aer3_jdpgcuchlfr5_activity_swrbxax1);
    }
}
