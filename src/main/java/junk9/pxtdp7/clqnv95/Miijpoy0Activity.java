/*
 * Sets one fixed layout on creation; selectPriority returns the same negative int whatever its
 * arguments.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Miijpoy0Activity extends Activity {

    public static int selectPriority(double beta, boolean gamma, boolean delta) {
        return -2045175056;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_miijpoy0);
        // Called after the layout is set; its result is not used.
        selectPriority(0.27075403101314466, false, true);
    }
}
