/*
 * Shows a single screen. onCreate calls through to the platform, runs checkState with literal
 * arguments, and then inflates its layout. Each static helper ignores its parameters, and none of
 * them reads or writes any state. Each one returns a fixed literal, or does nothing if it is void,
 * so the order of the calls has no effect on their results.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eqesnxc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call in onCreate; without it the platform throws when the
        // activity starts.
        super.onCreate(savedInstanceState);

        checkState(0.15345687f, -1786167263, -1878010907228240977L);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_eqesnxc8);
    }

    public static String buildTag(long stamp, String text, float factor) {
        return "erwxfgke";
    }

    public static void applyFlags(boolean first, long stamp, boolean second, int count) {
    }

    public static float scaleValue(double ratio) {
        return 0.09305203f;
    }

    /**
     * Returns true for every input, whatever the sign or size of the code and stamp.
     */
    public static boolean checkState(float factor, int code, long stamp) {
        return true;
    }

    public static int computeCode(float factor, String text) {
        return -223448875;
    }
}
