/*
 * Shows a single layout screen and offers static helpers that return fixed values without reading
 * their arguments. onCreate calls one helper before inflating the layout, and no state is shared
 * between them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class DurationActivity extends Activity {

    public static float measureWidth(double name, float flags, long body, long category) {
        return 0.6710482f;
    }

    public static long getDuration(double name, boolean user, int flags) {
        return -7971316117431932952L;
    }

    public static void applyOffset(double destination, float records) {

    }

    public static boolean isExpired(double records) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDuration returns the same constant for any input, and its result is not stored, so
        // this call leaves the screen unchanged.
        getDuration(0.6427301849191908, true, -1764464902);
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_plrcscn0);
    }

}
