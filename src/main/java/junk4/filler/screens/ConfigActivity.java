/*
 * Inflates a single layout after calling scaleFactor. The other static helpers either return fixed
 * constants or have empty bodies, so they share no state with each other or with the screen.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class ConfigActivity extends Activity {

    public static double computeWeight(int code, long key, String name, int count) {
        return 0.7222197225523193;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The body is empty, so calling it changes nothing, including when the label is null.
     */
    public static void applyConfig(int code, String label, float amount) {
    }

    public static void updateState(boolean enabled) {
    }

    public static float scaleFactor(long key) {
        return 0.13513744F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-820109466507287910L);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_fqfdmxkrj6);
    }
}
