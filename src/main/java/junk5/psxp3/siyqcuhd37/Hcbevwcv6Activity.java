/*
 * Inflates a fixed layout on creation after calling readCounter, whose constant result is
 * discarded, so the call leaves the screen unchanged.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hcbevwcv6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_hcbevwcv6);
    }

    public static int readCounter() {
        return -1490535946;
    }

}
