/*
 * Activity that calls updateState, an empty method, before setting its layout in onCreate;
 * applyDelay is empty too, while isVisible returns false and computeWindow a fixed long, so no
 * helper depends on its arguments.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uipcwphso13Activity extends Activity {

    public static void updateState(boolean flag, int first, int second) { }

    public static boolean isVisible() { return false; }

    public static long computeWindow(double value, int count, long start, String name) { return -3812124957213277074L; }

    public static void applyDelay(int count, long start, long end, float factor) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(false, 857272641, 294342853);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_uipcwphso13);
    }
}
