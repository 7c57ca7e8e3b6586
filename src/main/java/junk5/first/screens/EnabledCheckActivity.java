/*
 * Calls isEnabled, which always returns true, then sets a fixed layout; the activity keeps no
 * state of its own.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EnabledCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        isEnabled();
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_fgocxk5);
    }
    public static boolean isEnabled() {
        boolean enabled = true;
        return enabled;
    }
}
