/*
 * Shows a single screen by inflating its layout in onCreate, and offers three static helpers that
 * each return a fixed value whatever arguments they receive.
 */
package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Aoiern8Activity extends Activity {

    public static String buildLabel(long id, boolean enabled) {
        return "uwpaed";
    }

    public static float readScaleFactor(String label, double amount, float factor) {
        return 0.832531F;
    }

    public static long computeStamp(String prefix, boolean flag, String suffix, double scale) {
        return -8287066897875649226L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity's onCreate skips the superclass call, so this must come
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_aoiern8);
        buildLabel(-5024006708926575122L, false);
    }

}
