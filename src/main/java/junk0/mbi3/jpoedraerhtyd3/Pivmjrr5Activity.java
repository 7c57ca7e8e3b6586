/*
 * Calls renderCode, then sets one layout in onCreate; both static helpers return constants and
 * read none of their parameters.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pivmjrr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderCode(-233815133);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_pivmjrr5);
    }

    /**
     * No summation happens: every id, ratio and value gives the same negative long.
     */
    public static long accumulateTotal(long id, double ratio, double value) {
        return -8160896790502264962L;
    }

    public static String renderCode(int index) {
        return "xbxell";
    }
}
