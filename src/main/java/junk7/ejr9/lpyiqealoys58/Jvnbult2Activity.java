/*
 * Shows one layout; onCreate calls formatLabel with literal coordinates and flag and discards the
 * string, then inflates the view. The other helpers are not called here; each returns a fixed
 * value, and logMetrics has an empty body.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jvnbult2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        formatLabel(0.64188915f, 0.5450369f, 0.5560732f, false);

        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_jvnbult2);
    }
    public static double estimateRate(int chunk, float scale) {
        return 0.9037233690866762;
    }

    public static boolean checkBounds(double probe, int base, long max, long min) {
        return true;
    }

    /**
     * Returns the same five-letter string for any x, y, z and flag.
     */
    public static String formatLabel(float x, float y, float z, boolean flag) {
        return "iyjbq";
    }

    public static void logMetrics(long timestamp, String name, double first, double second) {
    }
}
