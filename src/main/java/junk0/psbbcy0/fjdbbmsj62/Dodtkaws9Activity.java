/*
 * Activity that calls formatStatus with a timestamp and weight, ignores the fixed string it
 * returns, then sets its layout; describeEvent and computeDelay also return constants without
 * reading any of their parameters.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dodtkaws9Activity extends Activity {

    public static long computeDelay(boolean flag, double factor, int first, int second) { return -2959293107839416584L; }

    public static String describeEvent(long timestamp, float weight) { return "jleckobt"; }

    public static String formatStatus(long timestamp, float weight) { return "unsndex"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(3965716357644278608L, 0.5743417F);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_dodtkaws9);
    }
}
