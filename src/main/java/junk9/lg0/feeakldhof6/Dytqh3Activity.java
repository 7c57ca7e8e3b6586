/*
 * Shows one fixed layout on creation. The two static helpers ignore their arguments: one returns a
 * fixed string and the other does nothing.
 */
package junk9.lg0.feeakldhof6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dytqh3Activity extends Activity {

    public static String formatTag(long gamma, double alpha, String kappa) {
        return "ohlphovya";
    }

    public static void clearBuffer(float omicron, int sigma, boolean rho, long mu) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lg0_feeakldhof6_activity_dytqh3);
        // The returned string is discarded, so this call leaves the screen unchanged.
        formatTag(5901700461945795000L, 0.4790687324647078, "xljq");
    }
}
