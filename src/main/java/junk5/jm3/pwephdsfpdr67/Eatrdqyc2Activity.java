/*
 * Activity that calls computeRate with fixed arguments before inflating its layout. The helpers
 * are static and keep no state; computeRate and computeCount return constants, and logEvent has an
 * empty body, so it records or prints nothing.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eatrdqyc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.2020577656778484d, -1699423087, 1471070024, 1204190615);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_eatrdqyc2);
    }
    public static double computeRate(double score, int count, int limit, int offset) {
        return 0.6159055623165995d;
    }
    public static long computeCount(boolean on, float value, int max, double total) {
        return -6332591781352001089l;
    }
    public static void logEvent(String tag, long width, double ratio, float factor) {
    }
}
