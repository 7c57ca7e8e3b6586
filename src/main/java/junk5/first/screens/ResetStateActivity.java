/*
 * Calls resetState, whose body is empty, then inflates a fixed layout; isValid returns true for
 * any stamp, so nothing here is actually reset or checked.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ResetStateActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        resetState();
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_ifosse8);
    }
    public static boolean isValid(long stamp) {
        boolean valid = true;
        return valid;
    }
    public static void resetState() {
    }
}
