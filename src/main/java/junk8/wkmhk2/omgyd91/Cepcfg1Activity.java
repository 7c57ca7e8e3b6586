/*
 * An Android screen that runs the base setup, calls computeSlot with fixed arguments and then
 * inflates its layout. Its static helpers keep no state and return constants, and resetBuffer has
 * an empty body.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cepcfg1Activity extends Activity {

    public static float computeMultiplier(boolean active, int level, String seed) {
        return 0.05430019f;
    }

    public static int computeSlot(double index, double offset, float amount, float factor) {
        return 342503799;
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * The class has no fields, so there is nothing here for this method to reset.
     */
    public static void resetBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.9216545067791317d, 0.11822914216113833d, 0.51027983f, 0.79531634f);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_cepcfg1);
    }
}
