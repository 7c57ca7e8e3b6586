/*
 * Displays one screen; onCreate calls sampleRate, whose constant result is discarded, then sets
 * the layout. The token, code, seed and weight helpers each return a fixed literal regardless of
 * input.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qyjeiane7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_qyjeiane7);
    }
    public static String makeToken(double a) {
        return "vtrihrqej";
    }

    public static String makeCode(double a) {
        return "gwnxnovo";
    }

    /**
     * Neither a nor b affects the returned long.
     */
    public static long deriveSeed(float a, long b) {
        return -3852650014838244028L;
    }

    public static float baseWeight() {
        return 0.6159212f;
    }

    public static double sampleRate() {
        return 0.040932695387637885;
    }

}
