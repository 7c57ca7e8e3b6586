/*
 * Calls headerText, then sets one layout in onCreate; the five static helpers keep no state,
 * storeRecord has an empty body, and the rest return fixed literals.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hfwxmdui7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText();
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_hfwxmdui7);
    }

    /**
     * Records nothing: no field or storage is written.
     */
    public static void storeRecord(boolean flag, int index, String label) {
    }

    /**
     * Returns the same negative constant whether or not flag is set, for any stamp.
     */
    public static long pickDelay(boolean flag, long stamp) {
        return -740096436518641545L;
    }

    public static int fetchLimit(double ratio, long stamp) {
        return -2113269229;
    }

    public static float blendWeight(float weight, int index, long stamp) {
        return 0.6122698f;
    }

    public static String headerText() {
        return "vswwnvdyt";
    }
}
