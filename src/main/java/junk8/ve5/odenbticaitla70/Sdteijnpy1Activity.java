/*
 * An Android screen whose onCreate runs the base setup, calls isReady and then inflates its
 * layout. The static helpers keep no state and each returns a fixed value.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sdteijnpy1Activity extends Activity {

    /**
     * Returns false while isReady returns true, so the two checks always agree that the state is
     * usable.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static double computeDelta(int step, boolean primary) {
        return 0.7030914863171653d;
    }

    public static boolean isReady() {
        return true;
    }

    public static String describeIndex(int index) {
        return "lxhhh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_sdteijnpy1);
    }
}
