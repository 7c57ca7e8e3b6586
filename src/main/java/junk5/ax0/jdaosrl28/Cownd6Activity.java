/*
 * Displays one screen: onCreate runs base setup, calls computeRatio and discards the result, then
 * inflates its layout.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cownd6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, true, 0.23754305f);
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_cownd6);
    }
    public static boolean checkFlag(float a, boolean b, int c) {
        return true;
    }

    /**
     * Returns a fixed double whatever the arguments are.
     */
    public static double computeRatio(boolean a, boolean b, float c) {
        return 0.43105807009261243;
    }

}
