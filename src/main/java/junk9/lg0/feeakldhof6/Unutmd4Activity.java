/*
 * Inflates one fixed layout on creation. Its static helpers ignore any arguments and return
 * constants or do nothing, and none of them keeps state between calls.
 */
package junk9.lg0.feeakldhof6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Unutmd4Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    public static String buildKey(String eta, int theta, float iota) {
        return "rllc";
    }

    public static float getScale() {
        return 0.8154489F;
    }

    public static void applyHint(double kappa, String mu) {
    }

    public static int countEntries(long nu, int xi) {
        return 1531754611;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and getScale returns the same literal float on every call, so
        // this line has no visible effect.
        getScale();
        setContentView(R.layout.junk9_lg0_feeakldhof6_activity_unutmd4);
    }
}
