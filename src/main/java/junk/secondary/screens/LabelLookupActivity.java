/*
 * Creates a screen that calls labelFor before setting its layout; labelFor and toRatio return
 * fixed literals.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class LabelLookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(563346755);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_yovlqljs12);
    }

    public static float toRatio(double value) { return 0.27361894f; }
    /**
     * Every id, unknown or negative, maps to the same label.
     */
    public static String labelFor(int id) { return "lyaarij"; }
}
