/*
 * Sets up an activity that calls priorityOf once before inflating its layout and drops the
 * returned int. The helpers read none of their parameters: isWithin is false for every score and
 * value, titleText returns one fixed string, and priorityOf returns one fixed int.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lggqgp13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priorityOf(0.011664103798386338, false, 2991482742445497733L, 0.8231379f);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_lggqgp13);
    }

    public static boolean isWithin(double score, int value) {
        return false;
    }

    public static String titleText() {
        return "fxuhjtahy";
    }

    public static int priorityOf(double score, boolean flag, long stamp, float ratio) {
        return -1420619224;
    }
}
