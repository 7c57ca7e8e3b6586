/*
 * Shows one screen after calling isSettled. Each helper returns a literal without reading its
 * arguments.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kfveowny9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSettled(-7990996288933971964L);
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_kfveowny9);
    }

    public static int countMatches(String text, double ratio) {
        return -1753435619;
    }

    public static boolean isSettled(long stamp) {
        return true;
    }

    public static float ratioFor(double ratio, int count, String text) {
        return 0.82671785f;
    }

    /**
     * Returns the same float for any count and levels; first and second are never combined.
     */
    public static float blendLevels(int count, float first, float second) {
        return 0.97923845f;
    }
}
