/*
 * Creates a screen that calls scoreSample before setting its layout; scoreSample and getTag return
 * fixed literals.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class ScoreSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample("ltm", 1366421516, -725086892, "bntj");
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_gttbdp9);
    }

    public static String getTag() { return "ibbny"; }

    /**
     * Reads no argument; null text or a negative int gives the same score.
     */
    public static double scoreSample(String firstText, int first, int second, String secondText) { return 0.0001717581136322366; }
}
