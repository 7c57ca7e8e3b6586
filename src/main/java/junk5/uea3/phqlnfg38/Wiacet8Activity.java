/*
 * Shows one layout as an Android screen, calling sampleLimit with two false flags and two scales
 * before inflation. recordSample does nothing and each other helper returns a constant, so no
 * sample is stored and sampleIndex gives the same result for a null key.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wiacet8Activity extends Activity {
    public static int sampleIndex(String key) {
        return -1198340895;
    }

    public static void recordSample(boolean flag, long stamp) {
    }

    public static int sampleCount(double value) {
        return -1094368838;
    }

    public static int sampleLimit(boolean first, float firstScale, boolean second, float secondScale) {
        return 1122760240;
    }

    public static String sampleName(long id) {
        return "aeurx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLimit(false, 0.7486616F, false, 0.3770932F);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_wiacet8);
    }
}
