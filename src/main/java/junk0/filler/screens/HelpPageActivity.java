/*
 * Shows a help screen from a layout resource after calling helpPageCount, whose constant result is
 * not kept.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class HelpPageActivity extends Activity {

    public static boolean hasHelpOverlay() {
        return true;
    }

    public static int helpPageCount() {
        return 109126710;
    }

    /**
     * All three arguments are ignored, so the result is the same for any step, factor or bias.
     */
    public static float helpScrollRatio(int step, double factor, float bias) {
        return 0.74350214f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpPageCount();
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_rimxdjnk0);
    }
}
