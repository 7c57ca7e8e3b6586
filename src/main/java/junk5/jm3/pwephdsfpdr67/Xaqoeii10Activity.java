/*
 * Activity that calls checkStrict with literal arguments before inflating its layout. The static
 * helpers return constants and read nothing, so checkStrict is true even though flag and other are
 * false.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xaqoeii10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStrict(false, "iysadmrah", false);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_xaqoeii10);
    }
    public static double computeCurve(boolean loop, boolean reversed) {
        return 0.4477845728677917d;
    }
    /**
     * False for every pair of strings, count and version, null strings included.
     */
    public static boolean isValidPair(String first, String second, int count, int version) {
        return false;
    }
    public static long computeNonce() {
        return 5835693259817805090l;
    }
    public static boolean checkStrict(boolean flag, String mode, boolean other) {
        return true;
    }
    public static long computeWindow(long width) {
        return -2781125591325787560l;
    }
}
