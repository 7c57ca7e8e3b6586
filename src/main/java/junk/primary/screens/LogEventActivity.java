/*
 * Creates a screen that calls logEvent before setting its layout; logEvent has an empty body, and
 * the other helpers return fixed literals.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class LogEventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-669753124, 0.58008283f, "lhuogmwuij", 499795930);
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_yqyaw8);
    }

    public static double getFactor() { return 0.510297485713999; }

    public static float tuneGain(int first, float gain, int second) { return 0.20427948f; }
    public static long buildKey(String firstText, String secondText, boolean flag) { return 1792603218417792488L; }

    /**
     * Does nothing with its four arguments, so the call in onCreate has no effect on state or
     * output.
     */
    public static void logEvent(int code, float amount, String message, int extra) { }
}
