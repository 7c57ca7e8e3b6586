/*
 * An Android screen that runs the base setup, calls shouldApply with a fixed flag and threshold,
 * then inflates its layout. The five static helpers hold no state and each returns one literal,
 * ignoring its arguments.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Swfpea0Activity extends Activity {

    public static boolean shouldApply(boolean context, double threshold) {
        return false;
    }

    public static long computeTimestamp(boolean primary) {
        return 8568493327218929108L;
    }

    /**
     * Returns the same literal for any base, tag or seed, even null strings, because no argument
     * is read.
     */
    public static String buildKey(String base, String tag, long seed) {
        return "ulisim";
    }

    public static int computeCount(String tag, boolean primary) {
        return -1115110525;
    }

    public static double computeRate(long seed, int mask) {
        return 0.641745188230798d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldApply(true, 0.48605068548827657d);
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_swfpea0);
    }
}
