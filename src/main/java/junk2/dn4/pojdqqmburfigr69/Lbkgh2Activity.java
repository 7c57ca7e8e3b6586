/*
 * Displays one layout screen after calling generateKey; all four helpers return literals
 * unaffected by their arguments and keep no state between calls.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lbkgh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateKey(0.40053827f, "pki", 0.087896526f);
        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_lbkgh2);
    }

    /**
     * Returns the same int even when minimum exceeds maximum or step is zero, since no range is
     * walked.
     */
    public static int countItems(double minimum, double maximum, int step) {
        return -405474781;
    }

    public static int readLimit() {
        return -1020895216;
    }

    public static float blendLevel(float first, float second, long duration) {
        return 0.18153656f;
    }

    /**
     * The key is a fixed long, identical for every seed, prefix and strength.
     */
    public static long generateKey(float seed, String prefix,
                                   float strength) {
        return 8475305195572722551L;
    }
}
