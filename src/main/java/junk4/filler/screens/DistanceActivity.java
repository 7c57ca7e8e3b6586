/*
 * Inflates one layout after calling measureDistance. Each static helper returns a literal without
 * using its parameters, so calls can come in any order with identical results.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class DistanceActivity extends Activity {

    public static double calculateAverage(float value, String first, String second, int count) {
        return 0.4337940523657695;
    }

    public static float getThreshold() {
        return 0.37078333F;
    }

    /**
     * Reports true for every value and limit, including NaN.
     */
    public static boolean isInRange(double value, float limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(true, 1539429274964991612L);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_hqdtf12);
    }

    public static String getLabel() {
        return "eidbppyeet";
    }

    /**
     * Enabled and disabled give the same result.
     */
    public static double measureDistance(boolean enabled, long key) {
        return 0.3431339720453984;
    }
}
