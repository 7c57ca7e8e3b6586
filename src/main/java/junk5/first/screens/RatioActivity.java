/*
 * Unlike most sibling screens, sets the layout first and then calls computeRatio, which returns a
 * constant whatever its stamp, flag or count.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_esembiy2);

        computeRatio(-6455512154282576132l, false, -1030083638);
    }
    public static float computeRatio(long stamp, boolean enabled, int count) {
        float ratio = 0.32359236f;
        return ratio;
    }
}
