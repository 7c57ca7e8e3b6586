/*
 * Calls describeState, then inflates its layout. describeState and readOffset ignore their inputs
 * and return constants, and storeEntry keeps nothing, so no state survives between calls.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qtdwx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument folds to -2533051907609015169 and the int argument to 1484165905
        // before the call.
        describeState(-2533051907609015215L + 46L, 0.47977674F, 1484166216 - 311, 0.1552704F);
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_qtdwx3);
    }

    public static void storeEntry(long id, String key, double frac, String note) {
    }

    public static double readOffset(boolean flag, long seed) {
        return 0.953504550935653;
    }

    public static String describeState(long seed, float score, int limit, float weight) {
        return "bljtwq";
    }
}
