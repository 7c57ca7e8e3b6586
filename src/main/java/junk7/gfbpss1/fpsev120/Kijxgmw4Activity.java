/*
 * Shows one layout and afterwards calls scoreItem, discarding its result; both static helpers
 * return a fixed double and read none of their arguments.
 */
package junk7.gfbpss1.fpsev120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kijxgmw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gfbpss1_fpsev120_activity_kijxgmw4);
        scoreItem(true, 1775860548, 1608480257, 0.18897319f);
    }
    public static double scoreItem(boolean flag, int first, int second, float weight) {
        return 0.42962281435579763;
    }
    /**
     * Returns the same double for every index and timestamp.
     */
    public static double rateItem(int index, long timestamp) {
        return 0.7936352313212621;
    }
}
