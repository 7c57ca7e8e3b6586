/*
 * Screen that calls settingLimit once during creation and then sets its layout; applySetting is
 * empty and the other helpers return constants, so no setting is kept between calls.
 */
package junk3.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SettingsActivity extends Activity {
    public static void applySetting(String tracker, float leakObjective, int ampTotal) {
    }

    public static long settingLimit(int ampTotal, float leakObjective) {
        return -3544021526994227818L;
    }

    /**
     * Gives this value for any scale or stamp input.
     */
    public static int settingScale(float leakObjective, double stampFuture) {
        return -1681466277;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        settingLimit(149886383, 0.9384456f);
        setContentView(R.layout.junk3_xcxae6_tcmhcb64_activity_kgdgxnnu4);
    }
}
