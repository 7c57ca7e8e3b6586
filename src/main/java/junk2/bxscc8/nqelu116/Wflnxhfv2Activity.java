/*
 * Displays one layout screen after calling updateCounter, whose body is empty, so no counter is
 * changed; the other helpers return literals regardless of their arguments.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wflnxhfv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(8102334569582236588L, -644058321);
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_wflnxhfv2);
    }

    /**
     * Returns the same int for any first, second and ratio; no mixing arithmetic runs, so overflow
     * cannot occur.
     */
    public static int mixValues(int first, int second, float ratio) {
        return 1814785207;
    }

    public static String formatTag(int index, double value, float scale) {
        return "kfmparurgt";
    }

    public static double readRatio() {
        return 0.352226298715145;
    }

    public static void updateCounter(long timestamp, int increment) {
    }

    public static long readStamp(boolean cached, float offset) {
        return 7737230267201887416L;
    }
}
