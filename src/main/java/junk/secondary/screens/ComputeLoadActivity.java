/*
 * Creates a screen that calls computeLoad before setting its layout; computeLoad returns a fixed
 * double and isReady always returns true.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class ComputeLoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(-1445572320, 0.11937143379462167);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_gdwkybup10);
    }

    /**
     * A negative count, as passed from onCreate, gives the same result.
     */
    public static double computeLoad(int count, double ratio) { return 0.08887649154882482; }

    public static boolean isReady(float amount, int count, boolean flag) { return true; }
}
