/*
 * Activity that calls countItems before inflating its layout; all five static helpers return fixed
 * values and share no fields, so each call is independent of the others.
 */
package junk7.wbeawg8.axrmlomjiov50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pjlqwmo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk7_wbeawg8_axrmlomjiov50_activity_pjlqwmo6);
    }

    public static String labelFor(float factor) {
        return "hslinjq";
    }

    /**
     * The result is the same whatever the flag and range bounds, even when number exceeds
     * otherNumber.
     */
    public static long sumRange(boolean flag, long number, long otherNumber) {
        return 2452500688295437779L;
    }

    public static int countItems() {
        return 652976456;
    }

    public static double averageLoad() {
        return 0.8973104424404419;
    }

    public static long deriveKey(long number, float factor) {
        return 5077547591293257859L;
    }

}
