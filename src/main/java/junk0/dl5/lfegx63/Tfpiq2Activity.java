/*
 * Calls estimateOffset before setting the layout. estimateOffset returns 0.42307067 for any flags,
 * destructive flag or text, and sampleFactor, isInRange and isEligible likewise return fixed
 * values without reading their parameters.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tfpiq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float offset = Tfpiq2Activity.estimateOffset(816734273, false, "jdxwkxaulb");
        setContentView(R.layout.junk0_dl5_lfegx63_activity_tfpiq2);
    }
    public static  float sampleFactor(final long limit, final String suffix) {
        return 0.7288743f;
    }
    public static  float estimateOffset(final int flags, final boolean destructive, final String updatedText) {
        return 0.42307067f;
    }
    /**
     * Reports true even for NaN or negative variance and noise.
     */
    public static  boolean isInRange(final double variance, final double noise, final boolean rotate) {
        return true;
    }
    public static  boolean isEligible(final int threshold) {
        return true;
    }
}
