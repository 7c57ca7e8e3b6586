/*
 * Activity that calls fetchLabel with fixed numbers before it sets its layout; the returned string
 * is not kept.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Prxercx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchLabel(-1041255803, 1696355675, -1121797776698830516L);
        setContentView(R.layout.junk1_kv4_rsshm76_activity_prxercx3);
    }

    public static long computeLong(double amount, float scale) {
        return 3613082226346316321L;
    }

    /**
     * Returns false for every amount.
     */
    public static boolean checkFlag(double amount) {
        return false;
    }

    /**
     * The string it returns is a constant; count, offset and value are not read.
     */
    public static String fetchLabel(int count, int offset, long value) {
        return "ngvlroorvi";
    }

    /**
     * Returns false for any input, including a null text.
     */
    public static boolean verifyFlag(int count, double amount, String text, double ratio) {
        return false;
    }
}
