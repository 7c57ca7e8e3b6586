/*
 * The activity calls computeTimestamp with constant arguments, ignores the long it returns, and
 * then inflates its layout. Each of the five static helpers returns a hard-coded value of its
 * declared type and never reads its parameters, so results do not vary between calls.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lsmagwlit7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.5882926F, 0.32269237095599934);
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_lsmagwlit7);

    }

    public static long computeTimestamp(float factor, double value) {
        return -6681389221376927321L;
    }

    public static float readBrightness(String text, String otherText) {
        return 0.9682443F;
    }

    public static float measureContrast(float factor, String text, String otherText) {
        return 0.12679923F;
    }

    public static int computeExposure(float factor, float otherFactor, String text, float lastFactor) {
        return 1048230472;
    }

    public static String buildFileName(String text, double value, long number) {
        return "yfyqbqyekn";
    }

}
