/*
 * Activity that calls applyValues with a fixed string and false, then sets its layout.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jgcypx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyValues("win", false);
        setContentView(R.layout.junk1_kv4_rsshm76_activity_jgcypx7);
    }

    public static double computeDouble(float scale) {
        return 0.3169742809613786d;
    }

    /**
     * Returns true whatever text and label hold, including null, because neither is read.
     */
    public static boolean checkFlag(String text, String label) {
        return true;
    }

    /**
     * The body is empty, so the call from onCreate changes no state.
     */
    public static void applyValues(String text, boolean enabled) {
    }

    public static double fetchDouble() {
        return 0.8790197852856836d;
    }

    public static int computeInt(float scale) {
        return -1873453576;
    }
}
