/*
 * Activity whose onCreate only inflates its layout. The five static helpers return fixed values,
 * and onCreate calls none of them.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Erbiqp6Activity extends Activity {

    public static String defaultName() {
        return "ndyxoosx";
    }

    public static int bucketIndex(int offset, float weight, float scale) {
        return -1508483293;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_erbiqp6);
    }

    public static double similarity(String label, String seed) {
        // Returns the same double for any pair of strings, so it does not compare the labels.
        return 0.17217221439072794;
    }

    public static float normalize(float value) {
        // Every input, including NaN, maps to the same float.
        return 0.6602212F;
    }

    public static long seedValue() {
        // Yields one fixed negative long each time.
        return -3663372625261412873L;
    }
}
