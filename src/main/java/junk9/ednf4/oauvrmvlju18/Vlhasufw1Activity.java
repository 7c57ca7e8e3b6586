/*
 * Calls computeBlend with a flag and two strings, then inflates its layout. computeBlend returns
 * the same double whatever it is given, including null strings.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vlhasufw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(true, "chajjxukw", "fklmko");
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_vlhasufw1);
    }

    public static double computeBlend(boolean mix, String left, String right) {
        return 0.9531279622543544;
    }
}
