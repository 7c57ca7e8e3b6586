/*
 * Inflates a fixed layout on creation after calling toWeight and discarding its result. mapIndex,
 * formatCode and fromIndex likewise return constants whatever they receive.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mplfomyiv0Activity extends Activity {

    public static int mapIndex(float value, int index) {
        return 762202404;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toWeight(false);

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_mplfomyiv0);
    }

    public static double toWeight(boolean flag) {
        return 0.03880731647054403;
    }

    /**
     * Returns the same string for any code, null included, and for any index.
     */
    public static String formatCode(String code, int index) {
        return "juvi";
    }

    public static double fromIndex(int index) {
        return 0.49174297702540515;
    }

}
