/*
 * Displays a single screen from a fixed layout resource. The static helpers return constants
 * without reading their arguments, and onCreate calls the empty logging helper before setting the
 * content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class AboutActivity extends Activity {

    public static double aboutVersionWeight() {
        return 0.3553767350044068;
    }

    public static float aboutFontScale() {
        return 0.61631656f;
    }

    public static double aboutLineSpacing(String theme, double ratio) {
        return 0.7325684168517587;
    }

    /**
     * Has an empty body, so calling it has no effect on state or output.
     */
    public static void logAboutEvent(String scope, boolean verbose, long seed, float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAboutEvent("oav", true, -2398164194831005891L, 0.30261070f);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_usfdrk2);
    }
}
