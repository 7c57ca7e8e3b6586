/*
 * Shows one fixed layout on creation; computeIndex returns the same int for any double, and
 * setWindow has an empty body.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sfqhxebu2Activity extends Activity {

    public static int computeIndex(double iota) {
        return -784833754;
    }

    public static void setWindow(long kappa, boolean lambda, long mu, long nu) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped before the layout is set.
        computeIndex(0.8184312959589111);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_sfqhxebu2);
    }
}
