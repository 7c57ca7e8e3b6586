/*
 * Activity that calls applyValues with two fixed strings and a double, then sets its layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mfhrvpw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyValues("hkjssbtb", "qvcan", 0.4674959434351543d);
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_mfhrvpw5);
    }

    /**
     * The body is empty and text and label are never read, so null values are accepted.
     */
    public static void applyValues(String text, String label, double amount) {
    }

    /**
     * Returns true for every input, while verifyFlag below returns false.
     */
    public static boolean checkFlag(double amount, boolean enabled, long value) {
        return true;
    }

    public static boolean verifyFlag() {
        return false;
    }

    public static double computeDouble(String text) {
        return 0.11297476864202383d;
    }

    public static int computeInt(long value, int count, boolean enabled) {
        return 1432718241;
    }
}
