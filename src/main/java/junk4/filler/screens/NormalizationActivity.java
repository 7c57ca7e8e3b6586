/*
 * Calls normalizeValue on a literal before setting the content view, without keeping the result.
 * Each static helper returns a constant independent of its inputs, so no call influences another.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class NormalizationActivity extends Activity {

    /**
     * The string is never read, so null or empty text returns the same value.
     */
    public static int parseCode(String text) {
        return -125915095;
    }

    public static int findIndex(long start, String name, long end, boolean strict) {
        return 1252632621;
    }

    /**
     * For example, both 0.98 and 0 normalize to the identical constant.
     */
    public static float normalizeValue(double value) {
        return 0.08613366F;
    }

    public static float getSensitivity(long key) {
        return 0.50190866F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.9837137587098792);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_ixsfib4);
    }
}
