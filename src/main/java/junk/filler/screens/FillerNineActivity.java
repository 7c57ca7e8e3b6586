/*
 * Activity that sets its content view and then calls mixValues, ignoring what it returns.
 * formatKey, fetchDelay and mixValues each yield one fixed literal, and toggleMode has an empty
 * body.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_pcdwra9);
        // The returned int is neither stored nor shown.
        mixValues(0.99019396F, -1667284090, 805837734);
    }

    public static String formatKey(int code, long seed) { return "cbygn"; }

    public static void toggleMode(boolean first, boolean second) { }

    public static long fetchDelay(int index, double scale) { return 1014771255972872793L; }

    public static int mixValues(float ratio, int first, int second) { return 282154639; }
}
