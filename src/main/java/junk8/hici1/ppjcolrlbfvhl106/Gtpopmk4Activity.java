/*
 * Shows one screen. onCreate calls evaluateRange after inflating the layout. Both helpers return
 * literals that stay the same whatever their flags, ints or bounds, even when low exceeds high.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gtpopmk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_gtpopmk4);

        evaluateRange(true, false, 5530031138096664421L);
    }

    public static double evaluateRange(boolean first, boolean second, long stamp) {
        return 0.8050624014341657;
    }

    public static float measureSpread(int first, double low, int second, double high) {
        return 0.18390173f;
    }
}
