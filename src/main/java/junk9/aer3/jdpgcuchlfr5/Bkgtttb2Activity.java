/*
 * Shows one screen from a layout resource. The static helpers return fixed values whatever their
 * arguments are, and onCreate calls computeRatio once after the layout is set.
 */
package junk9.aer3.jdpgcuchlfr5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bkgtttb2Activity extends Activity {

    public static boolean checkEnabled(boolean isValid, String mode){
        return true;
    }

    /**
     * Returns the same float constant for every h and v, so no result depends on the inputs.
     */
    public static float computeRatio(long h, int v){
        return 0.09726977F;
    }
    public static boolean isValid(float progress) {
        return true;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aer3_jdpgcuchlfr5_activity_bkgtttb2);
        computeRatio(6323695671714993170L, 1330433951);
    }
}
