/*
 * Shows one layout in onCreate after calling getHelpScale. The three getters return fixed doubles,
 * and isHelpVisible answers true for any scale, flag or weight, so nothing here varies with input
 * or call order.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mfcrgruj1Activity extends Activity {

    public static double getHelpScale() {
        return 0.9624034533409407;
    }

    public static double getHelpOpacity() {
        return 0.8874051174019202;
    }

    public static double getHelpDelay() {
        return 0.823188486447223;
    }

    public static boolean isHelpVisible(float scale, boolean flag, float weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpScale();
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_mfcrgruj1);
    }
}
