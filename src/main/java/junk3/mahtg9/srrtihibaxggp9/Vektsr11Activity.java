/*
 * Sets up an activity that calls hasPermission before inflating its layout and ignores the result.
 * hasPermission returns false on every call and queries nothing. logEntry and refreshCache have
 * empty bodies, and idleTimeout and pressure return fixed numbers whatever their arguments.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vektsr11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_vektsr11);
    }

    public static long idleTimeout() {
        return -9083037817809314992L;
    }

    public static double pressure(long seed, float value, boolean flag, float fallback) {
        return 0.26368951948759456;
    }

    public static void logEntry(int offset, long total, String label, boolean enabled) {}

    public static boolean hasPermission() {
        return false;
    }

    public static void refreshCache() {}
}
