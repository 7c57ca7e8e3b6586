/*
 * Inflates one fixed layout on creation. The static helpers return constants, ignore their
 * arguments and hold no shared state.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Emqaw4Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static double measureDistance(String eta, float theta, long iota) {
        return 0.14233560917511878;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The distance result is discarded before the layout is set, so it does not affect the
        // screen.
        measureDistance("ldqyfpbl", 0.68066597F, 4254051909470710482L);
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_emqaw4);
    }

    public static boolean isEnabled() {
        return true;
    }
}
