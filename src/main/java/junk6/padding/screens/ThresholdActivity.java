/*
 * Shows one layout after calling computeTotal, which returns a fixed negative long for any owner,
 * id and limit; getMaxItems and getDelayValue also return constants, and setThreshold is empty.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ThresholdActivity extends Activity {

    public static long computeTotal(long owner, int id, float limit) {
        return -945849366811481595L;
    }

    public static int getMaxItems() {
        return -286406820;
    }

    public static long getDelayValue(int token) {
        return -6610609694080396663L;
    }

    public static void setThreshold(float offset) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The total is not stored, so the layout is set the same way either way.
        computeTotal(-2138224501575379182L, -2085560427, 0.7942931652069092f);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_xjtmljpf8);
    }

}
