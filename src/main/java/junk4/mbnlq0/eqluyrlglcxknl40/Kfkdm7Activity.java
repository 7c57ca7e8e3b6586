/*
 * Displays one layout after calling defaultScale. The static helpers all give fixed numbers.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kfkdm7Activity extends Activity {

    /**
     * Yields 0.25412136 for every depth, so the result does not scale with its input.
     */
    public static float scaleValue(float depth) { return 0.25412136F; }

    public static float defaultScale() { return 0.94117224F; }

    public static long selectDelay(boolean label) { return -1174405905361691804L; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        defaultScale();

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_kfkdm7);

    }

}
