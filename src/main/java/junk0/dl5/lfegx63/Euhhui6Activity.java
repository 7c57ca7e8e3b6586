/*
 * Builds a long via buildToken before setting the layout. buildToken, pickIndex and mixSeed each
 * return a literal independent of their arguments, while logPair and recordEvent have empty bodies
 * and record nothing, so no call here keeps or shares state.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Euhhui6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For ratio 0.6140138316780609 and suffix "xeuf" this yields 8314189778601703063, the same
        // as for any other input.
        long serial = Euhhui6Activity.buildToken(0.6140138316780609d, "xeuf");
        setContentView(R.layout.junk0_dl5_lfegx63_activity_euhhui6);
    }
    public static  void logPair(final long updatedLabel, final double ratio, final String suffix, final String fallbackName) {
    }
    public static  int pickIndex(final int maxRetry, final boolean strict, final String strategy) {
        return 1291122325;
    }
    public static  long mixSeed(final long seed, final String suffix, final boolean strict) {
        return -6745911740691177845l;
    }
    public static  void recordEvent(final String prefix, final float contrast, final double ratio, final int timeoutSec) {
    }
    public static  long buildToken(final double ratio, final String suffix) {
        return 8314189778601703063l;
    }
}
