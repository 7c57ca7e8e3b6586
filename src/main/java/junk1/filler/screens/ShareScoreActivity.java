/*
 * Shows one screen from a layout resource, then calls computeShareScore, which returns the same
 * double for any visibility flag, threshold or factor.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ShareScoreActivity extends Activity {

    public static double computeShareScore(boolean visible, float threshold, double factor) {
        return 0.29785425372769714;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_camwmr4_ginwfgvcxocoaa98_activity_cbgsbshrd1);
        computeShareScore(false, 0.087043166f, 0.9086989630085404);
    }
}
