/*
 * Calls ratioOfPair with two negative ints, then inflates its layout. ratioOfPair,
 * describeCategory and readAverage return fixed values, and logSummary does nothing.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wrdxqkcb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOfPair(-712065891, -688480836);
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_wrdxqkcb0);
    }

    public static String describeCategory(int code, String label) {
        return "mxhws";
    }

    public static void logSummary(String msg, double val, String suffix) {
    }

    /**
     * No division takes place, so a zero den raises no error; the result is always 0.11849451.
     */
    public static float ratioOfPair(int num, int den) {
        return 0.11849451F;
    }

    public static double readAverage() {
        return 0.46216929830607467;
    }
}
