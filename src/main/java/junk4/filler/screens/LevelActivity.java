/*
 * Only inflates its layout in onCreate. The four static helpers each return a hard-coded value and
 * ignore their parameters, so none reads or changes shared state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class LevelActivity extends Activity {

    public static float getBaseline() {
        return 0.3284498F;
    }

    public static float adjustLevel(long key, int step, double level) {
        return 0.69662595F;
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isValid(boolean strict, String name, double value) {
        return false;
    }

    /**
     * Any value, such as 0.0 or a negative number, maps to the same integer.
     */
    public static int quantize(double value) {
        return 648111591;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_xnvramvk1);
    }
}
