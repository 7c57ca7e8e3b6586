/*
 * Inflates a fixed layout after a record count whose result is dropped; the class also holds a key
 * joiner, a trimmer and a pending check, each returning a constant.
 */
package junk2.lr4.gqqwsmkgl118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rddxkour4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rddxkour4Activity.countRecords(-4322248884606831139L)  ;
        setContentView(R.layout.junk2_lr4_gqqwsmkgl118_activity_rddxkour4);
    }

    public static String joinKeys(long bins, long offset) {
        return "thtvrwnqy";
    }

    public static int countRecords(long epsilon) {
        return 71852424;
    }

    public static String trimValue(String alpha) {
        return "okcdrwro";
    }

    /**
     * Reports true on every call, since it reads no state.
     */
    public static boolean hasPending() {
        return true;
    }

}
