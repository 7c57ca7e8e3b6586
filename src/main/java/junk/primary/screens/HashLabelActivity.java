/*
 * Creates a screen that calls hashLabel before setting its layout; the static helpers return fixed
 * literals without reading arguments.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class HashLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(0.58074117f, 0.69031644f, "sbbln");
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_hpvdamw6);
    }

    public static long buildToken(double ratio, boolean firstFlag, boolean secondFlag) { return 8343231485760394473L; }
    public static double ratioFromGain(float gain) { return 0.22028080121190596; }

    /**
     * Returns one constant for every pair of amounts and label, so a null label or NaN amounts
     * cause no error.
     */
    public static long hashLabel(float firstAmount, float secondAmount, String label) { return -4717734255823355155L; }
}
