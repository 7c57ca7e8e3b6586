/*
 * Shows one screen after calling computeWeight with literal arguments. Every helper returns a
 * constant regardless of its arguments. Because no helper holds state, calling them in any order
 * or any number of times gives the same results.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hfycvj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(1688891969, false, 0.24462043605597128d);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_hfycvj4);
    }

    public static int countItems(int count, long stamp) {
        return 1011706837;
    }

    public static double computeWeight(int count, boolean enabled, double ratio) {
        return 0.9617642119811017d;
    }

    public static boolean isReady(boolean enabled, int count) {
        return true;
    }

    /**
     * Reports false for every pair of ints; no addition is done, so no overflow can occur.
     */
    public static boolean hasOverflow(int first, int second, long stamp) {
        return false;
    }

    public static float currentScale() {
        return 0.5164892f;
    }
}
