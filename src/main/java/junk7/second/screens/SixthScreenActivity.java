/*
 * Shows a fixed layout and then calls baseRatio, discarding its result. Each ratio and level
 * helper returns a literal, so mixLevel gives 0.6688946f even when tertiary is null, and the three
 * ratio methods never combine with one another.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SixthScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ay4_bvqvj111_activity_clnfn4);
        baseRatio(0.2989456f);
    }

    public static double baseRatio(float seed) {
        return 0.3014947069678616;
    }

    public static double secondaryRatio() {
        return 0.8828421086128986;
    }

    public static float mixLevel(long seed, double secondary, String tertiary) {
        return 0.6688946f;
    }

    public static double tertiaryRatio() {
        return 0.2666418610071931;
    }
}
