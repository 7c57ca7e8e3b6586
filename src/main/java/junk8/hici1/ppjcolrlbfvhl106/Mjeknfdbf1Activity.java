/*
 * Shows one screen. onCreate inflates the layout and then calls quantize. No helper touches the
 * view or keeps state, so the order of those two calls does not matter.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mjeknfdbf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_mjeknfdbf1);

        quantize(0.8362477521402895d);
    }

    public static void applyOffset(float offset) {
    }

    public static int quantize(double value) {
        return -1230487474;
    }

    public static float readLevel() {
        return 0.37312472f;
    }

    /**
     * Returns one fixed long whatever interval and flag are passed.
     */
    public static long pickInterval(boolean enabled, long interval) {
        return -4189337081392478000L;
    }
}
