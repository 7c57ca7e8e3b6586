/*
 * Shows one fixed layout on creation. Both static helpers have empty bodies, so any values passed
 * to them are dropped.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Widmkhvl1Activity extends Activity {

    public static void showNotice(String epsilon) {
    }

    public static void setRetryCount(int zeta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is displayed by this call; the layout is set next.
        showNotice("kmd");
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_widmkhvl1);
    }
}
