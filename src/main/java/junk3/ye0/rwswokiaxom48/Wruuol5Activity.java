/*
 * Sets its layout and then calls an empty refresh hook with literal arguments.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wruuol5Activity extends Activity {

    /**
     * Has an empty body; offset, threshold and level have no effect.
     */
    public static void refresh(float offset, int threshold, long level) {
    }

    public static int countMatches(float scale, float value, int limit, String label) {
        // Returns a fixed int regardless of the four arguments.
        return 1598070735;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_wruuol5);
        // Called after setContentView, yet it touches no views or state.
        refresh(0.59930956F, 354463077, -4736485984899654786L);
    }
}
