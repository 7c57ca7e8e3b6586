/*
 * Inflates one fixed layout on creation. Three static helpers return constants regardless of
 * input, while recordSample has an empty body and so keeps no samples.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eoojmem5Activity extends Activity {

    public static double computeFraction(boolean mu, boolean nu, double xi, float omicron) {
        return 0.26891919292663524;
    }

    public static void recordSample(boolean alpha, int beta, long gamma, int delta) {
    }

    public static int parseLevel(String iota) {
        return 757993905;
    }

    public static int computeLimit(boolean kappa, double lambda, long mu) {
        return 2089626541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_eoojmem5);
        // Called after the layout is set; nothing is recorded, so later calls cannot read this
        // sample back.
        recordSample(false, -2026300745, -6928750856510152007L, 858445383);
    }
}
