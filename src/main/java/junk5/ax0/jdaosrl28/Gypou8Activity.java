/*
 * Displays one screen; onCreate calls measureOffset with literal arguments, discards the returned
 * double, then sets the content view. The remaining helpers return constants or do nothing.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gypou8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(true, true, 0.12535667f);
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_gypou8);
    }
    public static float scaleFactor(boolean a, double b, boolean c) {
        return 0.59948045f;
    }

    public static void applyDelay(float a) {
    }

    public static double estimateValue(long a, int b, int c, double d) {
        return 0.6075835728161152;
    }

    /**
     * The result does not depend on a, b or c.
     */
    public static double measureOffset(boolean a, boolean b, float c) {
        return 0.015008665322475023;
    }


}
