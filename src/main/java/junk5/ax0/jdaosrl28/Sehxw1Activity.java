/*
 * Displays one screen; onCreate calls mixIds with literal arguments and discards the long it
 * returns before inflating the layout. The other helpers return constants or do nothing.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sehxw1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixIds(-676785786, "fxm", "ibkdaqmw");
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_sehxw1);
    }
    /**
     * Null strings cause no failure here because b and c are never read.
     */
    public static long mixIds(int a, String b, String c) {
        return 1303342174336489201L;
    }

    public static void noteMetric(boolean a, double b) {
    }

    public static int quantize(double a) {
        return -413470882;
    }

    public static int wrapIndex(long a) {
        return -1126462944;
    }

}
