/*
 * Activity that calls pickSeed, drops its result and then sets its content view. The static
 * helpers return fixed literals, updateLevel does nothing, and isLoaded always reports false.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSeed(7375646334711341063L, 0.822377F, 2797374764121597258L);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_kscxxxpc3);
    }

    public static long pickSeed(long seed, float ratio, long offset) { return -451344874199001606L; }

    public static void updateLevel(float level, double scale) { }

    public static int lookupCode(String code, int index, float weight) { return 266709803; }

    public static String getTitleText() { return "eglfvvpk"; }

    /**
     * No load state is tracked, so callers get false every time.
     */
    public static boolean isLoaded() { return false; }
}
