/*
 * Calls quantizeLevel and then inflates its layout. quantizeLevel returns 758882042 for any ratio,
 * and isValidSample and sampleDensity also return constants, so the layout shown does not depend
 * on these calls.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ecdxctig8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = Ecdxctig8Activity.quantizeLevel(0.4890598f);
        setContentView(R.layout.junk0_dl5_lfegx63_activity_ecdxctig8);
    }
    public static  boolean isValidSample(final double variance, final boolean applyGamma, final float saturation, final float luminance) {
        return true;
    }
    /**
     * Returns 0.2535469565728291 whether repeat is true or false.
     */
    public static  double sampleDensity(final boolean repeat) {
        return 0.2535469565728291d;
    }
    public static  int quantizeLevel(final float ratio) {
        return 758882042;
    }
}
