/*
 * Creates a screen that reads getBias before setting its layout; getBias and describeState both
 * return fixed literals.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_oyvwxix4);
    }

    public static float getBias() { return 0.35546726f; }

    /**
     * Same text for any flag and ratio.
     */
    public static String describeState(boolean flag, double ratio) { return "tbjwiaoaoe"; }
}
