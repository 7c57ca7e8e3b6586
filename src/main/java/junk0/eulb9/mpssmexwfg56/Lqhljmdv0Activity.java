/*
 * Only sets its layout on creation and calls none of its static helpers. emitTick has an empty
 * body, and blendLevel, baseCount, countMatches and rateFor each return a literal that ignores
 * every parameter, so callers get identical results regardless of input or call order.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lqhljmdv0Activity extends Activity {
    public static  void emitTick(final long delayMs, final int expected) {
    }
    public static  float blendLevel(final boolean stale, final float scale, final String locale, final long timeoutSeconds) {
        return 0.22751021f;
    }
    public static  int baseCount() {
        return -943033339;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_lqhljmdv0);
    }
    public static  int countMatches(final String dst, final boolean reverse, final boolean invert) {
        return 966384634;
    }
    public static  double rateFor(final int skew, final String label) {
        return 0.015744178843558387d;
    }
}
