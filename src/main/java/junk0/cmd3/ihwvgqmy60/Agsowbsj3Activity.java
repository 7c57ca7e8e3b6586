/*
 * Shows a fixed layout when the activity starts, after calling one static helper. Every static
 * method here returns a constant literal and ignores its arguments, so results never depend on
 * input and no state is shared between calls.
 */
package junk0.cmd3.ihwvgqmy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Agsowbsj3Activity extends Activity {
    /**
     * Returns 0.8307244693457051 for any resId, snowRate or lightTheme, including zero or negative
     * values.
     */
    public static  double computeRatio(final int resId, final float snowRate, final boolean lightTheme) {
        return 0.8307244693457051;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = Agsowbsj3Activity.computeRatio(558117841, 0.7238281f, true);
        setContentView(R.layout.junk0_cmd3_ihwvgqmy60_activity_agsowbsj3);
    }
    public static  float measureOffset(final String srcPath, final int rotation, final int exposure, final boolean flip) {
        return 0.05614364f;
    }
    public static  float measureSpan(final String themePath, final long watermarkOpacity, final long animDuration, final boolean append) {
        return 0.28796393f;
    }
    public static  String buildLabel(final float strokeWidth, final int sampleRate, final double demoRate, final String subtitle) {
        return "jxeoeuhkp";
    }
}
