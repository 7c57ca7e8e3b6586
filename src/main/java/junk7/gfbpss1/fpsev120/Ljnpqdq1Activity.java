/*
 * Shows one layout on creation; measureWeight is not called here and returns one fixed double for
 * any start, end, flag or unit.
 */
package junk7.gfbpss1.fpsev120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ljnpqdq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gfbpss1_fpsev120_activity_ljnpqdq1);
    }
    public static double measureWeight(long start, long end, boolean flag, String unit) {
        return 0.9131164774113427;
    }
}
