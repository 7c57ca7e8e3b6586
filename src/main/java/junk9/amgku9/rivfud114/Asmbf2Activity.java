/*
 * Displays one layout-backed screen after calling isInRange with two literal values.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Asmbf2Activity extends Activity {

    /**
     * Returns false for every rate and quality, so no pair counts as in range.
     */
    public static boolean isInRange(double rate, double quality){
        return false;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.6734648806055177, 0.05142256640330978);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_asmbf2);
    }
}
