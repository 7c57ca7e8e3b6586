/*
 * Activity that inflates its layout first and only then calls resolveTimeout, discarding the long
 * it returns; its four static helpers hold no state, and the two void ones have empty bodies.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kugqd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_kugqd8);
        // Called after setContentView, yet it reads no views, so swapping the two calls changes
        // nothing.
        resolveTimeout(true,true,0.2439875f);
    }

    public static void applyScale(double value) {

    }

    public static double measureRatio(double value, double otherValue, float factor, boolean flag) {
        return 0.4688482642930091;
    }

    public static long resolveTimeout(boolean flag, boolean otherFlag, float factor) {
        return -1795580915248508268L;
    }

    public static void adjustLevel(boolean flag, int count, float factor) {

    }

}
