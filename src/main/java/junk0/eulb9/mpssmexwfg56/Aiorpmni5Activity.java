/*
 * Calls checkPolicy before setting the layout. checkPolicy returns true for any retry, total, text
 * or remove value, and isLocked returns false, so neither outcome depends on input or state.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Aiorpmni5Activity extends Activity {
    public static  boolean isLocked() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = Aiorpmni5Activity.checkPolicy(true, -3933641594314432272l, "owvyhsr", false);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_aiorpmni5);
    }
    public static  boolean checkPolicy(final boolean retry, final long total, final String text, final boolean remove) {
        return true;
    }
}
