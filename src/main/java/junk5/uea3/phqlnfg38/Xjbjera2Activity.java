/*
 * Presents one layout as an Android screen, and here onCreate inflates the layout before calling
 * resetSeed. isResetReady answers false for every input, and the other two helpers return fixed
 * values.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xjbjera2Activity extends Activity {
    public static long resetSeed() {
        return 4054699507016069228L;
    }

    public static boolean isResetReady(double first, String tag, double second) {
        return false;
    }

    public static float resetLevel() {
        return 0.07821274F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_xjbjera2);
        resetSeed();
    }
}
