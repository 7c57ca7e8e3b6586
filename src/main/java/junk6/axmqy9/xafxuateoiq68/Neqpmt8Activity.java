/*
 * Shows one layout: onCreate calls the base, evaluates calcOffset and drops its result, then sets
 * the view.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Neqpmt8Activity extends Activity {
    public static float calcOffset(boolean doWork, long count, boolean enable){return 0.018912375F;}
    public static void logEvent(boolean doWork, int threshold, String useRemote){}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calcOffset reads no argument, so the large negative count has no effect.
        calcOffset(false, -1281758392941864433L, false);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_neqpmt8);
    }
}
