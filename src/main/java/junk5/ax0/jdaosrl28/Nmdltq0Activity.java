/*
 * Displays one screen; onCreate calls countItems, drops its int result and then inflates the
 * layout. The other helpers likewise return fixed values without reading their inputs.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nmdltq0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.7417093941989593, "sdrgt", -2105628452604729472L);
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_nmdltq0);
    }
    public static int pickIndex(int a, double b, boolean c, float d) {
        return -991235320;
    }

    public static float parseRatio(String a) {
        return 0.54822123f;
    }

    /**
     * A null string argument causes no failure, since no parameter is touched.
     */
    public static int countItems(double a, String b, long c) {
        return -1913671025;
    }

    public static String provideName() {
        return "nwuulsmpo";
    }

}
