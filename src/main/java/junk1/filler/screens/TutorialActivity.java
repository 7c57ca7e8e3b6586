/*
 * Displays a tutorial screen from a layout resource after calling tutorialProgress, whose result
 * is a fixed float that does not depend on base, target or curve.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TutorialActivity extends Activity {

    public static float tutorialProgress(double base, float target, double curve) {
        return 0.017011225f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialProgress(0.3016051282047909, 0.9232097f, 0.6185448701012612);
        setContentView(R.layout.junk1_camwmr4_ginwfgvcxocoaa98_activity_yvnyp4);
    }
}
