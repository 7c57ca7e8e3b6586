/*
 * Activity that calls weightFor before inflating its layout; the four static helpers each return a
 * fixed value, so weightFor gives the same float for any text or count.
 */
package junk8.crhikb6.htvbnsvmhfic42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ketkdueaq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("nre",1206463333);
        setContentView(R.layout.junk8_crhikb6_htvbnsvmhfic42_activity_ketkdueaq5);
    }

    public static String formatCode(int count, boolean flag, double value) {
        return "frno";
    }

    public static int pickOffset(boolean flag) {
        return -942424333;
    }

    public static float weightFor(String text, int count) {
        return 0.9453232f;
    }

    /**
     * Returns false for any strings and bounds, null or equal values included.
     */
    public static boolean matchRange(String text, String otherText, long number, long otherNumber) {
        return false;
    }

}
