/*
 * Inflates one layout after calling computeValue with fixed literal arguments and ignoring the
 * double it returns. Both static helpers give constants regardless of input.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cskdtuc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cskdtuc4Activity.computeValue("occendxmj", 0.5974498F, -1719689753, "tjtxrhrms");
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_cskdtuc4);
    }

    /**
     * None of the four arguments is read, so a null name or tag is accepted and every call returns
     * the same long.
     */
    public static long getIdentifier(String name, long id, float weight, String tag) {
        return 6293311700896602003L;
    }

    public static double computeValue(String key, float scale, int count, String unit) {
        return 0.12259695372420354d;
    }
}
