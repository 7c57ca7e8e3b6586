/*
 * Shows one layout and does nothing more on creation; its three static helpers are not called
 * here, and each returns a fixed value regardless of arguments.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jsnvvchwx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_jsnvvchwx8);
    }
    public static boolean isEnabled() {
        return true;
    }
    public static double scaleFactor(boolean enabled) {
        return 0.6658001147622626;
    }
    /**
     * Reads neither bound, so every min and max pair, including one where min is above max, gives
     * true.
     */
    public static boolean isInRange(float min, float max) {
        return true;
    }
}
