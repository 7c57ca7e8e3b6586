/*
 * Calls toggleFlag and then sets its layout. toggleFlag returns true even when passed false, and
 * rankScore returns -487846648 for any ratio, rate or overwrite flag.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jypifu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first, or Android's Activity throws at launch.
        super.onCreate(savedInstanceState);
        boolean enabled = Jypifu5Activity.toggleFlag(false);
        setContentView(R.layout.junk0_dl5_lfegx63_activity_jypifu5);
    }
    public static  boolean toggleFlag(final boolean disabled) {
        return true;
    }
    public static  int rankScore(final float ratio, final float rate, final boolean overwrite) {
        return -487846648;
    }
}
