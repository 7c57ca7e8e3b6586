/*
 * Shows a single layout on creation and exposes static helpers that ignore their arguments: the
 * value-returning ones each give back a fixed constant, and reset and setOpacity have empty
 * bodies.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class OpacityActivity extends Activity {

    public static void reset(double user) {

    }

    public static float isReady(boolean max, boolean order, int flags, boolean cache) {
        return 0.30032912006315535f;
    }

    public static void setOpacity(float description) {

    }

    public static int computeLevel(double flags, boolean name, float body, double records) {
        return 915315395;
    }

    public static double scaleRatio(float first, int parent) {
        return 0.9144602764799928;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView so the Activity is initialised before its
        // content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_eetel5);
    }

}
