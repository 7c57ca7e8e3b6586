/*
 * Shows one fixed layout on creation; the static helpers return fixed numbers whatever their
 * arguments, so none of them depends on input or state.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wvtycry1Activity extends Activity {

    public static float getScore(int kappa) {
        return 0.5473389F;
    }

    public static int computeSize(long kappa) {
        return -1910539872;
    }

    public static double getRadius(int iota, float kappa, String mu) {
        return 0.37453219968997464;
    }

    public static float getAlpha() {
        return 0.99977493F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded before the layout is set.
        getAlpha();
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_wvtycry1);
    }
}
