/*
 * Shows one screen. onCreate calls configureGain and then inflates the layout. The void helpers
 * have empty bodies, and the others return literals chosen without reading their parameters. No
 * fields exist, so setActive and configureGain cannot change what the other helpers return.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bbckpy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureGain(0.8336994754604133d, false, 0.5059644f);
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_bbckpy3);
    }

    public static void configureGain(double gain, boolean enabled, float factor) {
    }

    public static float readNoise(int count, boolean enabled) {
        return 0.7090109f;
    }

    public static String composeMessage(boolean first, String text, boolean second, String other) {
        return "twwhynkqgd";
    }

    /**
     * Gives the same long for every mix of ratio, ints and stamp.
     */
    public static long computeDuration(double ratio, int first, long stamp, int second) {
        return 4865258557359343801L;
    }

    public static void setActive(boolean active) {
    }
}
