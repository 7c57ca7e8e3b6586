/*
 * Sets up an activity whose onCreate only inflates its layout. Its five static helpers keep no
 * state and read no parameters: exportName returns a fixed string, defaultDelay and mixSeeds
 * return fixed longs, sizeFor returns a fixed int, and rateFor returns a fixed double.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tjclro8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_tjclro8);
    }

    public static String exportName() {
        return "lly";
    }

    public static long defaultDelay() {
        return 6851721844777568094L;
    }

    public static int sizeFor(boolean lazy, double level, long ticks) {
        return 554694911;
    }

    public static double rateFor(int size) {
        return 0.31827002590040565;
    }

    /**
     * Returns the same long for any seed, token or stamp, so different seeds give no variation.
     */
    public static long mixSeeds(long seed, String token, long stamp) {
        return 3797195557624750189L;
    }
}
