/*
 * Inflates one layout after calling computeScore once and discarding its result. The score is the
 * same constant for any input.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Liokhse1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Liokhse1Activity.computeScore(0.47334591280811444d);
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_liokhse1);
    }

    /**
     * The input is never read, so 0.47334591280811444 and any other argument both give
     * 0.8138072272037429.
     */
    public static double computeScore(double input) {
        return 0.8138072272037429d;
    }
}
