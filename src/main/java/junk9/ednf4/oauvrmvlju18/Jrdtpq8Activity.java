/*
 * Calls readThreshold, then inflates its layout. The static helpers share no state: each
 * value-returning one gives a fixed constant, and configureTimers and adjustGain do nothing.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jrdtpq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_jrdtpq8);
    }

    public static void configureTimers(boolean enabled, long start, long end, float rate) {
    }

    public static float readThreshold() {
        return 0.87875885f;
    }

    /**
     * Returns the same index for any arguments; count is never checked against a range.
     */
    public static int pickIndex(boolean flag, int start, float weight, int count) {
        return 512394982;
    }

    public static long measureSpan(double first, double second, double third, int count) {
        return 5971226829513022284L;
    }

    public static void adjustGain(float gain) {
    }
}
