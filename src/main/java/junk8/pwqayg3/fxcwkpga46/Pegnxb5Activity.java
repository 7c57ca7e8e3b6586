/*
 * Calls shouldRetry before setting its content view; the static helpers return fixed values or do
 * nothing, so no call depends on another or on order.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pegnxb5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shouldRetry(0.4243082976426227, true, -422908001);
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_pegnxb5);
    }

    /**
     * Gives true for any delay, flag or attempt count, including zero attempts.
     */
    public static boolean shouldRetry(double delay, boolean enabled, int attempts) {
        return true;
    }

    public static boolean isReady(long start, float progress, float target, long end) {
        return true;
    }

    public static String formatMessage(boolean prefixed, String text, String suffix, boolean trimmed) {
        return "jltef";
    }

    public static String codeName(int code) {
        return "qfvmtkitv";
    }

    /**
     * Does nothing for any level.
     */
    public static void flushBuffer(float level) {
    }

}
