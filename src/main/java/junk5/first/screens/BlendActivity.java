/*
 * Shows a fixed layout when the activity is created, after calling computeBlend with literal
 * arguments. Each static helper ignores its parameters and returns a constant, so every call
 * yields the same value and no state is shared between them.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeBlend(-5141981237587352423l, 5293948432674899032l, -8560110527433772070l, 0.49015677f);
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_vyqrxk9);
    }
    public static float computeFactor(double base, String name, int count, String label) {
        float factor = 0.091533184f;
        return factor;
    }
    public static int mapIndex(int index) {
        int mapped = 1338921789;
        return mapped;
    }
    public static float computeBlend(long first, long second, long third, float weight) {
        float blend = 0.6521224f;
        return blend;
    }
}
