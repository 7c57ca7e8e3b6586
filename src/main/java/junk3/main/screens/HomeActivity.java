/*
 * Screen that calls showHome once with a fixed double and then sets its layout; showHome has an
 * empty body and the other helpers hold no state and return constants regardless of input.
 */
package junk3.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class HomeActivity extends Activity {
    public static int homeCode(long summaryYield, boolean sigDrift, int ampTotal) {
        return -2133418289;
    }

    public static void showHome(double replay) {
    }

    /**
     * Takes no input, so every call yields this same negative value.
     */
    public static long homeTimeout() {
        return -8587912751175269916L;
    }

    public static String homeLabel(long summaryYield, int ampTotal) {
        return "hqknxe";
    }

    public static double homeRatio(boolean baseSample, boolean sigDrift, String tracker) {
        return 0.6707501567497204;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showHome(0.029526098879921192);
        setContentView(R.layout.junk3_xcxae6_tcmhcb64_activity_bjsgntfg0);
    }
}
