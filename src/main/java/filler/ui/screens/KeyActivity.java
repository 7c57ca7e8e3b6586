/*
 * Activity that calls makeKey before inflating its layout and discards the key. The static methods
 * ignore their parameters: makeKey, deriveOffset and sampleRate return constants, isEnabled is
 * always true, and toggleFlag stores nothing, so toggling never changes what isEnabled returns.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(0.04062601238265828, "ehhio", "jttmjt", 340194809);
        setContentView(R.layout.junk9_yw1_qwunih52_activity_qgtptyes0);
    }

    public static String makeKey(double flag, String result, String item, int option) {
        return "mgjvp";
    }

    public static long deriveOffset(int flag, double count, int flags, double ratio) {
        return -3540857928173701191L;
    }

    public static double sampleRate(long weight, String key) {
        return 0.06054182690859111;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void toggleFlag(boolean flag) {

    }
}
