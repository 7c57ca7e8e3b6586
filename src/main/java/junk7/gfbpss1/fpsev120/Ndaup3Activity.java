/*
 * Shows one layout; onCreate calls applyLimit with a negative literal first, and since its body is
 * empty the call changes nothing. The other two helpers each return a constant.
 */
package junk7.gfbpss1.fpsev120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ndaup3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyLimit(-2114849094);
        setContentView(R.layout.junk7_gfbpss1_fpsev120_activity_ndaup3);
    }
    public static void applyLimit(int limit) {
    }
    public static double scaleValue(long value, float factor) {
        return 0.25138816356623295;
    }
    public static int pickCount(boolean flag, float weight, double factor) {
        return -975991058;
    }
}
