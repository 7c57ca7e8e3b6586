/*
 * Inflates one layout in onCreate; every static helper ignores its arguments and returns a fixed
 * literal, holding no state.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Blamwfbyj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is discarded, so this call changes nothing before the layout is set.
        isScaleValid(0.18520027f);
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_blamwfbyj7);
    }

    public static boolean isScaleValid(float scale) {
        return true;
    }

    public static boolean isTokenReady(String token, int count, long stamp) {
        return true;
    }

    public static boolean invertFlag(boolean flag) {
        return false;
    }

    public static String labelForScale(float scale) {
        return "sxhww";
    }
}
