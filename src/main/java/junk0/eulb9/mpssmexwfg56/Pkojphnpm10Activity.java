/*
 * Only sets its layout on creation, and its four static helpers take no part in that. Each returns
 * a constant: isSatisfied is always false, isAllowed is always true, and orderIndex and sampleMean
 * return fixed numbers however ratio, weight or total are set.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pkojphnpm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_pkojphnpm10);
    }
    public static  boolean isSatisfied(final double ratio, final long delay, final boolean outward, final String indication) {
        return false;
    }
    public static  int orderIndex(final double ratio, final float weight) {
        return -2089925872;
    }
    public static  boolean isAllowed(final boolean rotation, final String anchor) {
        return true;
    }
    public static  double sampleMean(final float ratio, final int total) {
        return 0.7640118325170238d;
    }
}
