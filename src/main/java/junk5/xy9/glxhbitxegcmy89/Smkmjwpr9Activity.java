/*
 * Presents one layout as an Android screen, calling isEtaReady with a literal scale, seed and tag
 * before inflation. isEtaReady answers true for every input, and etaCode, etaLabel and etaRatio
 * each return one constant, so none of them reads the tags passed.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Smkmjwpr9Activity extends Activity {
    public static boolean isEtaReady(double scale, long seed, String tag) {
        return true;
    }

    public static int etaCode(String tag, double scale, String label) {
        return 1226126847;
    }

    public static String etaLabel() {
        return "fgadpncjko";
    }

    public static double etaRatio(boolean first, boolean second) {
        return 0.39458939374685054;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEtaReady(0.3820363574570548, 5226421336560615709L, "iinm");
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_smkmjwpr9);
    }
}
