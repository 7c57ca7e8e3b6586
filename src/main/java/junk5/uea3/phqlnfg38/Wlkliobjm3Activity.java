/*
 * Shows one layout as an Android screen, calling holdDuration before inflation. The four helpers
 * keep no state and return constants, and holdScale and holdCode ignore their arguments, so a null
 * label or zero steps gives the same result as any other input.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wlkliobjm3Activity extends Activity {
    public static long holdDuration() {
        return -2911635582649845698L;
    }

    public static double holdRatio() {
        return 0.9373227026748477;
    }

    public static double holdScale(long base, int steps) {
        return 0.8074600797284874;
    }

    public static int holdCode(boolean flag, double ratio, String label) {
        return -87978913;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        holdDuration();
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_wlkliobjm3);
    }
}
