/*
 * Calls lookupRate with a folded constant and a short mode string, then inflates its layout.
 * lookupRate and normalizeValue return fixed values, and logEvent does nothing.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lwsfagdoa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 81441715 + 9 folds to 81441724; the rate returned is the same for any code.
        lookupRate(81441715 + 9, "afc");
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_lwsfagdoa5);
    }

    public static void logEvent(long code, String tag, int count, int limit) {
    }

    public static float lookupRate(int code, String mode) {
        return 0.61761326F;
    }

    public static double normalizeValue(String text, double value) {
        return 0.9197323300780532;
    }
}
