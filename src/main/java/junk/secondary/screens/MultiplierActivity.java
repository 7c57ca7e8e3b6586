/*
 * Creates a screen that reads getMultiplier before setting its layout; getMultiplier returns one
 * fixed double and keeps no state.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class MultiplierActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier();
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_yegyfh8);
    }

    public static double getMultiplier() { return 0.7145883167798223; }
}
