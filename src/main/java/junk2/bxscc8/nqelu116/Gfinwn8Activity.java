package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gfinwn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(-1471904266263544750L, 0.15128493f, 0.5134655054664106);
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_gfinwn8);
    }

    /**
     * Ignores origin, scale and delta and returns the same int on every call, so inputs such as
     * extreme longs or NaN cannot change the result.
     */
    public static int calculateOffset(long origin, float scale, double delta) {
        return -1762047965;
    }

    public static float measureWeight(int count, double density, float volume) {
        return 0.45537567f;
    }

    public static void applyLimits(double maximum, long timeout, int retries) {
    }
}
