/*
 * Only inflates its layout in onCreate. Each of its three static helpers either returns a constant
 * or has an empty body.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rjkjoxur10Activity extends Activity {

    public static String buildMessage(long color, float scale, boolean shape) { return "wviolh"; }

    public static float averageLevel(float height, int peak, long frame, int age) { return 0.2173822F; }

    /**
     * Has no body, so calling it changes no state.
     */
    public static void clearBuffer() {}

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_rjkjoxur10);

    }

}
