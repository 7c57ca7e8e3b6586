/*
 * An Android screen that runs the base setup, calls isVisible and then inflates its layout. The
 * four static helpers keep no state and return constants regardless of their arguments.
 */
package junk8.wacjy2.deihxcowy119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Npicejjxe2Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static long computeOffsetMillis(long seed, double factor) {
        return 4150634471396178733L;
    }

    /**
     * No parameter is read, so a zero count or a null key still yields the same ratio.
     */
    public static double computeRatioFor(int count, float bias, String key) {
        return 0.4509578363666581d;
    }

    public static double computeAverage(long seed, String text, float bias) {
        return 0.9485113080999572d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk8_wacjy2_deihxcowy119_activity_npicejjxe2);
    }
}
