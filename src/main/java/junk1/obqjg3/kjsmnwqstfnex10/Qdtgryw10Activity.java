/*
 * Activity that sets its layout first and then calls computeDouble with a fixed scale and two
 * flags; the double is dropped.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qdtgryw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_qdtgryw10);
        computeDouble(0.28631264f, true, false);
    }

    public static double computeDouble(float scale, boolean enabled, boolean visible) {
        return 0.30306727518595566d;
    }

    /**
     * Returns the same float whatever enabled, scale and text are.
     */
    public static float computeFloat(boolean enabled, float scale, String text) {
        return 0.8828913f;
    }
}
