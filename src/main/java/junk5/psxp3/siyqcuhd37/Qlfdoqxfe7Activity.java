/*
 * Inflates a fixed layout on creation after calling deriveToken, whose constant long result is
 * discarded. clearBuffer has an empty body.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qlfdoqxfe7Activity extends Activity {

    public static void clearBuffer() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveToken(true);

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_qlfdoqxfe7);
    }

    /**
     * Returns the same value for both true and false.
     */
    public static long deriveToken(boolean flag) {
        return 7905113793056586708L;
    }

}
