/*
 * Sets up an activity that calls scaleFactor once with fixed arguments before inflating its layout
 * and discards the double it returns. None of its four static helpers reads its parameters:
 * countRows returns a fixed int, and gainOffset, weightOf and scaleFactor return fixed
 * floating-point values.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wbuxnn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-919942704, "gsdge", 1467118331);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_wbuxnn4);
    }

    public static int countRows(long total, int count, double ratio, String label) {
        return 997416956;
    }

    public static float gainOffset() {
        return 0.8718448f;
    }

    /**
     * Neither token nor salt is read, so null strings cause no exception, and the result is the
     * same for every combination of arguments.
     */
    public static double weightOf(String token, float level, boolean active, String salt) {
        return 0.34388502879799243;
    }

    public static double scaleFactor(int count, String label, int limit) {
        return 0.7496483531884961;
    }
}
