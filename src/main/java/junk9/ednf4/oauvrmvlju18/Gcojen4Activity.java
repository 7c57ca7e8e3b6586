/*
 * Calls scoreRecord before inflating the layout. scoreRecord and formatCode each return a fixed
 * value without reading their arguments, so the call order has no visible effect.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gcojen4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRecord("xumtcuqm", 0.7956411673532955, false, "gxeqbmcgtq");
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_gcojen4);
    }

    /**
     * Returns the same string for any input, including null, since text is never dereferenced.
     */
    public static String formatCode(String text) {
        return "sdfwo";
    }

    public static double scoreRecord(String label, double value, boolean flag, String note) {
        return 0.6027126790501269;
    }
}
