/*
 * Formats a value on start and then inflates its layout. The five helpers ignore their parameters:
 * formatValue returns "klx", isEmptyLabel is false even for null, isStable is true, computeMean is
 * a fixed double, and recordSample does nothing.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nsuurc10Activity extends Activity {

    public static String formatValue(double factor) {
        return "klx";
    }

    public static boolean isEmptyLabel(String value) {
        return false;
    }

    public static boolean isStable(boolean cursor, boolean timeout, float tilt) {
        return true;
    }

    public static void recordSample(double force, long offset, long speed, long count) {
    }

    /**
     * The mean does not depend on status, factor, checksum or speed.
     */
    public static double computeMean(String status, int factor, boolean checksum, double speed) {
        return 0.3297715949473665;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        formatValue(0.35154548798175866);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_nsuurc10);

    }

}
