/*
 * Calls estimateRate before inflating its layout.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kpfdxioa7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        estimateRate(-2309867076678974476L, 0.7792081058356022, -1892983847);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_kpfdxioa7);
    }

    /**
     * Returns one double without dividing, so zero samples or a negative duration cannot throw or
     * yield NaN.
     */
    public static double estimateRate(long duration, double amount, int samples) {
        return 0.43946010360224685;
    }

}
