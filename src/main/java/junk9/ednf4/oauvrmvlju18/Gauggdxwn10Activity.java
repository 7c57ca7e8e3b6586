/*
 * Inflates its layout on creation, then calls buildLabel with two argument sums. Each static
 * helper returns a fixed value and ignores its arguments.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gauggdxwn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_gauggdxwn10);
        // The int sum folds to -1520442829 and the long sum to 6722847084289604982 at compile
        // time; neither changes the constant that buildLabel returns.
        buildLabel(-1520442845 + 16, 6722847084289604994L - 12);
    }

    public static String buildLabel(int code, long seed) {
        return "qjnjs";
    }

    public static boolean isEnabledFlag(int code) {
        return true;
    }

    public static boolean checkReady(long seed, float score, boolean flag, boolean otherFlag) {
        return false;
    }
}
