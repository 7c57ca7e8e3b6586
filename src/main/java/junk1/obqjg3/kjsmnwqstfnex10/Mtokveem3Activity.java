/*
 * Activity that only runs the superclass setup and sets its layout; onCreate calls neither static
 * method.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mtokveem3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_mtokveem3);
    }

    public static long computeLong() {
        return 3366743339551329283L;
    }

    /**
     * The result does not depend on start, amount, ratio or end.
     */
    public static long resolveLong(long start, double amount, double ratio, long end) {
        return -6929025700570593452L;
    }
}
