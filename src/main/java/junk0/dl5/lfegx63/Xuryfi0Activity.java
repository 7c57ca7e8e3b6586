/*
 * Derives a long through deriveStamp, then inflates the layout. Each static helper returns one
 * literal and ignores its parameters, so deriveStamp(1499535555, 0.0761559f, 0.9432241055462914,
 * -5708306829947343769) yields -1174898083451782483, exactly as any other call would.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xuryfi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long seed = Xuryfi0Activity.deriveStamp(1499535555, 0.0761559f, 0.9432241055462914d, -5708306829947343769l);
        setContentView(R.layout.junk0_dl5_lfegx63_activity_xuryfi0);
    }
    public static  float computeGain(final double ratio, final float offset, final boolean invert) {
        return 0.70517796f;
    }
    /**
     * Returns 0.8823770525436462 whichever direction invertDir selects.
     */
    public static  double adjustBias(final double rate, final boolean invertDir) {
        return 0.8823770525436462d;
    }
    public static  float pickWeight(final float weight, final long txId, final String from) {
        return 0.20422828f;
    }
    public static  long deriveStamp(final int limitBytes, final float lengthMeters, final double avg, final long updateId) {
        return -1174898083451782483l;
    }
}
