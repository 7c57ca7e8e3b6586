/*
 * Derives a stamp from a fixed int, ignores it and shows one fixed layout; an access check in the
 * class always answers false.
 */
package junk2.lr4.gqqwsmkgl118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xvsqx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xvsqx0Activity.deriveStamp(-142780881)  ;
        setContentView(R.layout.junk2_lr4_gqqwsmkgl118_activity_xvsqx0);
    }

    public static boolean checkAccess(String epsilon, long actimer, float bins) {
        return false;
    }

    /**
     * The stamp is one negative long whatever actimer holds.
     */
    public static long deriveStamp(int actimer) {
        return -2424657014806765686L;
    }

}
