/*
 * Activity that calls buildLabel with two fixed ints and false, ignores the returned string and
 * then sets its layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Okrgppe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(1423327994, 1141025815, false);
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_okrgppe2);
    }

    /**
     * Returns a fixed long; text is not read, so null is accepted.
     */
    public static long computeLong(long value, String text, float scale, double amount) {
        return -5164900939292735371L;
    }

    public static String buildLabel(int count, int offset, boolean enabled) {
        return "wuq";
    }

    public static float computeFloat(double amount) {
        return 0.31442964f;
    }

    /**
     * Returns false for every start, end, count and offset given.
     */
    public static boolean checkFlag(long start, int count, int offset, long end) {
        return false;
    }
}
