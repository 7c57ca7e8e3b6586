/*
 * Shows one fixed layout on creation; setBounds takes two doubles but has an empty body.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pcffu8Activity extends Activity {

    public static void setBounds(double alpha, double beta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores nothing, so the bounds passed here are not kept.
        setBounds(0.834412815768376, 0.2427115657617418);
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_pcffu8);
    }
}
