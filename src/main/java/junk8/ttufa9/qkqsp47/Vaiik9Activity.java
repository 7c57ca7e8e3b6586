/*
 * Calls mixRatio before inflating its layout; sumWeights and mixRatio return fixed floats while
 * logMessage and applyDelta have empty bodies.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vaiik9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixRatio(0.689903913796092, 0.5890899679084851);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_vaiik9);
    }

    public static void logMessage(String message) {
    }

    public static float sumWeights(float weight, int first, int second, String label) {
        return 0.7575115F;
    }

    /**
     * Returns the same float whichever way the two inputs are weighted or ordered.
     */
    public static float mixRatio(double first, double second) {
        return 0.7933148F;
    }

    public static void applyDelta(float delta) {
    }

}
