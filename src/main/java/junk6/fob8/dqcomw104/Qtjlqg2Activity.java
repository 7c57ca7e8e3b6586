/*
 * Shows one layout; before inflating it, onCreate evaluates computeRatio and discards the float.
 */
package junk6.fob8.dqcomw104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qtjlqg2Activity extends Activity {
    /**
     * Answers false for every input, null strings included, so nothing ever matches.
     */
    public static boolean isMatch(String isSpecial, int current, double count, String useRemote){return false;}
    public static float computeRatio(long rate, float threshold){return 0.35336006F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(485041490441094787L, 0.8923865F);
        setContentView(R.layout.junk6_fob8_dqcomw104_activity_qtjlqg2);
    }
}
