/*
 * Displays one screen, inflating the layout first and only then calling isActive, whose result is
 * ignored.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rqdamjrc2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_rqdamjrc2);
        isActive();
    }
    /**
     * Always false; holds no state.
     */
    public static boolean isActive() {
        return false;
    }

    public static float fetchOffset() {
        return 0.3938278f;
    }

}
