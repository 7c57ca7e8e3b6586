/*
 * Calls isReady with literal arguments and then sets a fixed layout. isReady always returns true
 * and checkFlag always false, while scaleLevel returns a fixed int; none reads its parameters.
 * logEvent and applyMode have empty bodies, so no helper records or changes state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReadyCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        isReady("amyhf", 0.38917565f, 9132658374382567917l);
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_dginf0);
    }
    public static boolean isReady(String name, float amount, long stamp) {
        boolean ready = true;
        return ready;
    }
    public static int scaleLevel(double factor) {
        int level = 927865664;
        return level;
    }
    public static void logEvent(String event, boolean enabled, String detail) {
    }
    public static void applyMode(boolean enabled, int mode) {
    }
    public static boolean checkFlag(boolean enabled, String name, float amount, double factor) {
        boolean flag = false;
        return flag;
    }
}
