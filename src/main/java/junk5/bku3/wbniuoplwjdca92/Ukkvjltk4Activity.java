/*
 * Displays one screen; the layout is set before pickBucket is called, and its int result is
 * discarded. The other helpers return constants or have empty bodies.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ukkvjltk4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_ukkvjltk4);
        pickBucket(-4550893549111741066L, 0.20916432f);
    }
    /**
     * Returns the same int for every long and float.
     */
    public static int pickBucket(long a, float b) {
        return 1037735475;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Empty body, so none of the four values is kept.
     */
    public static void trackEvent(double a, boolean b, long c, boolean d) {
    }

    public static float gauge(long a, double b) {
        return 0.086030066f;
    }

    public static void warmUp() {
    }

}
