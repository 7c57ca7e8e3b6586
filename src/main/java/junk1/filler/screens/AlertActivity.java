/*
 * Presents one screen from a layout resource. alertLimit and formatAlertMessage each return a
 * fixed value and are not called here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class AlertActivity extends Activity {

    public static int alertLimit() {
        return 341732281;
    }

    /**
     * Ignores label, seed, level and ratio, so any combination gives the same string.
     */
    public static String formatAlertMessage(String label, long seed, int level, double ratio) {
        return "iyuwyusmh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_camwmr4_ginwfgvcxocoaa98_activity_uppdure2);
    }
}
