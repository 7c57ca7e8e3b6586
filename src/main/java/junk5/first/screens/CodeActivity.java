/*
 * Calls buildCode with literal arguments and then inflates a fixed layout in onCreate. All four
 * static helpers return hard-coded values without reading their parameters, so their results never
 * vary with input.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        buildCode(0.67003226f, true, -7018367578612747962l);
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_oogeytwa6);
    }
    public static String buildCode(float amount, boolean enabled, long stamp) {
        String code = "rbpgbylrxl";
        return code;
    }
    public static int computeCount(double factor, boolean enabled, int first, int second) {
        int count = 2110561178;
        return count;
    }
    /**
     * checkLimit returns true for any factor, amount or count, including NaN or negative values.
     */
    public static boolean checkLimit(double factor, float amount, int count) {
        boolean withinLimit = true;
        return withinLimit;
    }
    public static int getMaxRetries() {
        int maxRetries = 1334024990;
        return maxRetries;
    }
}
