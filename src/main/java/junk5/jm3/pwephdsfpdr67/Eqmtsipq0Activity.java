/*
 * Activity that calls computeYield before setting its content view. The static helpers share no
 * fields and never read their parameters, so buildKey and computeIndex give the same result for
 * any prefix or suffix, null included.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eqmtsipq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(0.1123786f, 6711847644747733679l, 0.3674240906207028d, 0.48799026f);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_eqmtsipq0);
    }
    public static double computeYield(float factor, long offset, double bias, float gain) {
        return 0.47866715238305546d;
    }
    /**
     * Size is ignored; zero or a negative size gives the same seed.
     */
    public static long computeSeed(int size) {
        return -1209744837695116889l;
    }
    public static String buildKey(String prefix, String suffix, long port, boolean useful) {
        return "vpaqliui";
    }
    public static int computeIndex(String prefix, int width, String suffix, double ratio) {
        return 537784914;
    }
}
