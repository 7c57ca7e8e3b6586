/*
 * Shows a fixed layout after calling an empty queue-clear method; the class also declares an empty
 * logger, a bit-mix helper and a formatter, none of them reached from onCreate.
 */
package junk2.lgdwp6.boexvust82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wodlm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wodlm4Activity.clearQueue()  ;
        setContentView(R.layout.junk2_lgdwp6_boexvust82_activity_wodlm4);
    }

    public static void logEvent(int kSamples, double baseDelay, String alpha, int left) {}

    public static void clearQueue() {}

    /**
     * Returns the same negative long for any lambda and initclock.
     */
    public static long mixBits(int lambda, int initclock) {
        return -4414049769268048725L;
    }

    public static String formatCode(float baseDelay) {
        return "myqmxe";
    }

}
