/*
 * Activity that calls checkReady, which always returns false, and inflates its layout anyway
 * because the result is never examined. describeState, computeSeed and buildLabel return constants
 * independent of their inputs, and applyMode has an empty body, so no call changes what checkReady
 * reports.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk9_yw1_qwunih52_activity_bhgrss8);
    }

    public static String describeState() {
        return "jbv";
    }

    public static long computeSeed(int index, String name, int flag) {
        return 3890639492927119389L;
    }

    public static String buildLabel(double weight, String name, double ratio, long flag) {
        return "djqkn";
    }

    public static boolean checkReady() {
        return false;
    }

    public static void applyMode(int flag) {

    }
}
