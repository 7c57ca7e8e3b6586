/*
 * Activity that calls measureRatio, whose result is the same double for any flag or weight and is
 * discarded, then inflates its layout.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(false, 0.75103605F);
        setContentView(R.layout.junk9_yw1_qwunih52_activity_iadmbgisp9);
    }

    public static double measureRatio(boolean not, float weight) {
        return 0.9196830561230771;
    }
}
