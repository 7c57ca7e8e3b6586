/*
 * Inflates one layout after calling computeCount(true) and dropping its int. Each static helper
 * returns a literal regardless of arguments.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qkbtq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qkbtq11Activity.computeCount(true);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_qkbtq11);
    }

    /**
     * time and label are not read, so NaN time or a null label still produce
     * -5840687174304319317L.
     */
    public static long computeTimestamp(double time, String label) {
        return -5840687174304319317L;
    }

    public static int computeCount(boolean flag) {
        return -26497472;
    }

    /**
     * Returns 0.21521848F whatever key, scale and unit are passed.
     */
    public static float getPrecision(String key, float scale, String unit) {
        return 0.21521848F;
    }
}
