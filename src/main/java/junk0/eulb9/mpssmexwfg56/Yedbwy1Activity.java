/*
 * Calls scoreBucket with four numbers and then sets its layout. scoreBucket returns -1237759956
 * and pickBucket returns 1364532787 whatever their arguments, so neither method averages, scales
 * or buckets anything.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yedbwy1Activity extends Activity {
    public static  int pickBucket(final double X, final long total, final String endStamp) {
        return 1364532787;
    }
    public static  int scoreBucket(final double ratio, final double scale, final float limitMb, final float distanceM) {
        return -1237759956;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before other setup, or Android's Activity throws at launch.
        super.onCreate(savedInstanceState);
        int delta = Yedbwy1Activity.scoreBucket(0.302322079850038d, 0.8421282813092494d, 0.21130562f, 0.8691458f);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_yedbwy1);
    }
}
