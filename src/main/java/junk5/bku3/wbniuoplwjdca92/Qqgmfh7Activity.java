/*
 * Displays one screen, setting the content view first and then calling currentEpoch, whose result
 * is ignored. The remaining helpers each return a literal without reading their parameters.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qqgmfh7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_qqgmfh7);
        currentEpoch();
    }
    /**
     * The returned value is a literal constant, not read from any clock.
     */
    public static long currentEpoch() {
        return 2552772085125271172L;
    }

    public static boolean isLoaded() {
        return true;
    }

    public static String buildHeader(double a, String b, float c, String d) {
        return "hqbhcbyp";
    }

    public static long projectTotal(int a, double b, long c) {
        return 3676994683816150397L;
    }

    public static double computeDelta(long a, float b) {
        return 0.5528628160323208;
    }

}
