/*
 * Activity that reads a constant threshold through readThreshold, discards it and inflates its
 * layout; isValid returns true for any size and limit, including negative ones.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk9_yw1_qwunih52_activity_setfc7);
    }

    public static float readThreshold() {
        return 0.5061957F;
    }

    public static boolean isValid(int size, float limit) {
        return true;
    }
}
