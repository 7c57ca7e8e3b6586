/*
 * Shows one screen after calling checkRange with literal bounds. Every helper returns a constant,
 * and none of them reads its parameters or keeps state.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Muahmw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(766058095060042332L, "aiufqlpt", 0.68502384f, 0.09907699f);
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_muahmw7);
    }

    public static int sumWeights(int first, int second, long stamp, double ratio) {
        return 821838663;
    }

    /**
     * Reports false for every stamp, text and pair of bounds, whether or not low is below high.
     */
    public static boolean checkRange(long stamp, String text, float low, float high) {
        return false;
    }

    public static long toTicks(float factor, int count) {
        return -4921013761964056754L;
    }

    /**
     * Returns true for any label, including null or empty, and for any ratio.
     */
    public static boolean isValidLabel(String label, double ratio) {
        return true;
    }
}
