/*
 * Activity that sets its layout first and only afterwards calls readRatio, whose constant result
 * is discarded; the four static helpers never read their parameters, and each returns the same
 * fixed value.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ksjufehg5Activity extends Activity {

    public static String buildKey(boolean flag, String prefix, float weight) { return "kaweyntp"; }

    public static long getTimestamp() { return 719842760485115950L; }

    public static double readRatio() { return 0.5449000676594554; }

    public static int computeOffset(float scale, long base) { return -1358602603; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_ksjufehg5);
        readRatio();
    }
}
