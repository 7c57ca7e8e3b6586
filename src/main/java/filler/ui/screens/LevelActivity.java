/*
 * Activity whose onCreate calls baseLevel and discards the result before inflating its layout.
 * Every helper returns a constant: clampValue gives the same float for any ratio, slotCount
 * ignores its weight, and computeWeight ignores all three arguments, so peakLevel and baseLevel
 * are independent values.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseLevel();
        setContentView(R.layout.junk9_yw1_qwunih52_activity_xequduuhc1);
    }

    public static float clampValue(float ratio) {
        return 0.33097267F;
    }

    public static float peakLevel() {
        return 0.35798305F;
    }

    public static int slotCount(long weight) {
        return 548343680;
    }

    public static float baseLevel() {
        return 0.42243493F;
    }

    public static double computeWeight(String key, long flag, boolean link) {
        return 0.5251670234587349;
    }
}
