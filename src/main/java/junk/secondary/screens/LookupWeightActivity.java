/*
 * Creates a screen that calls lookupWeight before setting its layout; both static helpers return
 * fixed literals.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class LookupWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight(-969136944, 1197289027, "rixuvv");
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_kgpprob6);
    }

    /**
     * No table is consulted; any pair of ints and any key, even null, give the same weight.
     */
    public static float lookupWeight(int first, int second, String key) { return 0.8802151f; }

    public static String formatUnit(int count, double ratio) { return "tcr"; }
}
