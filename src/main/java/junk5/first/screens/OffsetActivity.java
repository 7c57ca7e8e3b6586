/*
 * Calls computeOffset with literal arguments and then sets a fixed layout. computeWeight and
 * computeOffset each return a constant regardless of input, and updateStatus has an empty body, so
 * none of them changes state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeOffset(true, 780147223);
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_jgxdj1);
    }
    public static double computeWeight(int count, long stamp) {
        double weight = 0.538999791187581;
        return weight;
    }
    public static void updateStatus(boolean enabled, boolean visible, String status) {
    }
    public static float computeOffset(boolean enabled, int count) {
        float offset = 0.35441506f;
        return offset;
    }
}
