/*
 * Shows one layout after calling getCode with fixed ints and a weight, dropping the string it
 * returns. The remaining static helpers also return literals and keep no state.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vvlugu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code string is not kept, so this call leaves the screen unchanged.
        Vvlugu5Activity.getCode(-1095409924, 17943938, -223815070, 0.7959378F);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_vvlugu5);
    }

    /**
     * The body is empty, so toggling on or off changes nothing.
     */
    public static void applyToggle(boolean enabled) {
    }

    public static String getCode(int first, int second, int third, float weight) {
        return "nxnhuykp";
    }

    public static long getVersion() {
        return 3674038577407686970L;
    }

    /**
     * Returns false for any left and right values, even equal ones with strict false, since
     * nothing is compared.
     */
    public static boolean isMatch(boolean flag, float left, float right, boolean strict) {
        return false;
    }

    /**
     * value is not read: 0, negative or Long.MAX_VALUE all give 0.48942522330396643.
     */
    public static double computeFraction(long value) {
        return 0.48942522330396643d;
    }
}
