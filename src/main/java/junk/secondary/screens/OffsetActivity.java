/*
 * Creates a screen that reads getOffset before setting its layout; of the five static helpers,
 * logTrace and resizeBox have empty bodies and the rest return fixed literals.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_suppo2);
    }

    public static float getAlpha() { return 0.3049363f; }

    public static float getOffset() { return 0.3821109f; }
    public static void logTrace(String message, long stamp, boolean flag) { }
    public static void resizeBox(float amount, int count, double ratio) { }

    /**
     * Any mode value yields the same text.
     */
    public static String describeMode(int mode, boolean flag) { return "oyifdd"; }
}
