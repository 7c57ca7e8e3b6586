/*
 * Activity that calls computeBudget with a flag and an amount, ignores the fixed long it returns,
 * and then sets its layout. The other four helpers, scaleRate, getPriority, computeInterval and
 * computeHash, never read their parameters, and each returns one constant.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Obbljqdl4Activity extends Activity {

    public static double scaleRate(double rate) { return 0.7760851035684116; }

    public static int getPriority(long timestamp, double weight) { return -197871281; }

    public static long computeInterval(float start, float end) { return 1982638178663738210L; }

    public static long computeHash(boolean first, boolean second, int seed) { return -522423665889934069L; }

    public static long computeBudget(boolean flag, double amount) { return 6387361250086635072L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(false, 0.6850747041017635);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_obbljqdl4);
    }
}
