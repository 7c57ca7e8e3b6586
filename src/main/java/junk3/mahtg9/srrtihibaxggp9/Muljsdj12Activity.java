/*
 * Sets up an activity that calls gainLevel once before inflating its layout, ignoring the returned
 * float. recordEvent and applyVolume have empty bodies. gainLevel returns the same float for any
 * ratio, flag and offset, and isSupported answers true for every label, null included.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Muljsdj12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel(0.30363125f, true, -1437876277);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_muljsdj12);
    }

    public static void recordEvent(String action, long ticks, String label, double value) {}

    public static void applyVolume(float volume, boolean enabled) {}

    public static float gainLevel(float ratio, boolean flag, int offset) {
        return 0.45072818f;
    }

    public static boolean isSupported(String label) {
        return true;
    }
}
