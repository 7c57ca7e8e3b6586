/*
 * Shows one fixed layout on creation. Every static helper returns a constant boolean, double or
 * string and ignores its arguments, so repeated calls always give identical results.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bdeqhl10Activity extends Activity {

    public static boolean isFull(float delta, long epsilon) {
        return false;
    }

    public static double getRate() {
        return 0.5646399712946903;
    }

    public static String formatSummary(int theta, String iota, double kappa) {
        return "evscbadli";
    }

    public static String getHeading(long lambda) {
        return "lwaggftyrg";
    }

    public static String getCaption(int mu) {
        return "bqaqlnmy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout is set; isFull returns false for any input.
        isFull(0.8466257F, 2653449948275675866L);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_bdeqhl10);
    }
}
