/*
 * Sets its layout first and then calls a gain helper. The two static helpers each return a
 * literal.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iyexkcfnq1Activity extends Activity {

    public static float gainLevel(long seed, int level, float gain, boolean flag) {
        // The result is the same float for any seed, level, gain or flag.
        return 0.6953225F;
    }

    public static int colorCode(boolean enabled, String label) {
        return 1130144802;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_iyexkcfnq1);
        // Runs after setContentView, but does not read or change any view.
        gainLevel(-5518986285823120180L, 1585514860, 0.12755144F, true);
    }
}
