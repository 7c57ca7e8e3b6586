/*
 * Displays one layout as an Android screen, calling offsetCount in onCreate before inflation.
 * applyOffset does nothing and the other helpers return constants, so no argument is checked or
 * stored.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Isnkp11Activity extends Activity {
    public static float offsetRatio() {
        return 0.38348955F;
    }

    public static void applyOffset(double base, float min, float max, int steps) {
    }

    public static int offsetCount() {
        return 952197026;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetCount();
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_isnkp11);
    }
}
