/*
 * Hosts three static helpers that each return a constant. On creation it calls one of them before
 * inflating its layout.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cmrkpw2Activity extends Activity {

    /**
     * Ignores all three arguments and returns the same float each time.
     */
    public static float scaleFactor(int index, double value, double threshold) {
        return 0.9196731F;
    }

    public static String formatTitle(String item, long value, double shift) {
        return "fgaow";
    }

    public static String loadTag() {
        return "nncuhglf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. It reads no views, so placing it before the layout is set
        // does not fail.
        loadTag();
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_cmrkpw2);
    }
}
