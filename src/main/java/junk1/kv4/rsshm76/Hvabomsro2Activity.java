/*
 * Activity that calls computeInt with a fixed count, string and offset, drops the result and then
 * sets its layout.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hvabomsro2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeInt(1408218466, "xjpyjmrioe", -1878726459);
        setContentView(R.layout.junk1_kv4_rsshm76_activity_hvabomsro2);
    }

    /**
     * Returns false for every count and text.
     */
    public static boolean checkFlag(int count, String text) {
        return false;
    }

    /**
     * Reads none of count, text or offset; the int it returns is fixed.
     */
    public static int computeInt(int count, String text, int offset) {
        return 1753858936;
    }

    public static double computeDouble() {
        return 0.4343405349973205d;
    }

    /**
     * Like fetchLong below, this returns a fixed long no matter which inputs it receives.
     */
    public static long computeLong(boolean enabled, double amount) {
        return -7760541509392507028L;
    }

    public static long fetchLong(float scale, double amount, boolean enabled) {
        return -7967476384126070704L;
    }
}
