/*
 * Activity that calls resolveLong with two fixed longs and a fixed int in onCreate, ignores the
 * returned long and then sets its layout.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kgophcpww6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveLong(5232215529354210276L, -871770744236658110L, -864128600);
        setContentView(R.layout.junk1_kv4_rsshm76_activity_kgophcpww6);
    }

    public static long computeLong(float scale, long value, int count, float factor) {
        return -7020384025168919872L;
    }

    public static float computeFloat(String text, String label) {
        return 0.17614692f;
    }

    /**
     * Does nothing with its two flags or its amount.
     */
    public static void applyValues(boolean enabled, boolean visible, double amount) {
    }

    /**
     * Returns one constant; first, second and count are not read.
     */
    public static long resolveLong(long first, long second, int count) {
        return 3253010815232441448L;
    }
}
