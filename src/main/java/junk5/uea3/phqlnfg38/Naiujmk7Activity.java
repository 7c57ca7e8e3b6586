/*
 * Shows one layout as an Android screen, and onCreate calls isNoiseGated before inflating it.
 * isNoiseGated answers false and noiseTag returns one literal string, whatever arguments either
 * receives.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Naiujmk7Activity extends Activity {
    public static boolean isNoiseGated(boolean enabled, float ratio, double scale, long seed) {
        return false;
    }

    public static String noiseTag(long first, long second, int count) {
        return "lahaid";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNoiseGated(true, 0.74389625F, 0.5252969721827891, -4484875933223624205L);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_naiujmk7);
    }
}
