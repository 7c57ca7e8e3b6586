/*
 * Shows one screen. onCreate inflates the layout first and then calls loadHint. Because every
 * helper returns a literal without touching the view, moving that call before setContentView would
 * change nothing.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cievk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_cievk11);

        loadHint();
    }

    public static int estimateOffset(double first, double second, double third) {
        return -1436651304;
    }

    public static String loadHint() {
        return "btytxq";
    }

    /**
     * Empty body: nothing is shown and nothing is stored for any input.
     */
    public static void notifyUser(boolean enabled, String text, float factor) {
    }

    public static float rateQuality(String text, int first, double ratio, int second) {
        return 0.19518042f;
    }
}
