/*
 * Sets the layout first in onCreate and then calls exportTimestamp. Every helper returns a fixed
 * value regardless of input, so the call order has no observable effect.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ExportActivity extends Activity {

    public static float exportScore(String name, double factor, float bias, float scale) {
        return 0.040675163f;
    }

    /**
     * Returns the same long for any base and label, including a null label, since neither is read.
     */
    public static long exportTimestamp(long base, String label) {
        return 6023146229714403403L;
    }

    public static boolean isExportEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_sbeih9);
        exportTimestamp(-1400046019611428849L, "ttjfq");
    }
}
