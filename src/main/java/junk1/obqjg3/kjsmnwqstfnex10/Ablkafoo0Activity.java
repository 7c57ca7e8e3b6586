/*
 * Activity that calls checkFlag, ignores the true it returns and then sets its layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ablkafoo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag();
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_ablkafoo0);
    }

    /**
     * The body is empty, so enabled has no effect.
     */
    public static void applyValues(boolean enabled) {
    }

    public static boolean checkFlag() {
        return true;
    }
}
