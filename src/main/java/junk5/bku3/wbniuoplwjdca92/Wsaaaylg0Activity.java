/*
 * Displays one screen; onCreate calls isPositive and ignores the boolean before inflating the
 * layout. The noise, bucket and stamp helpers return fixed values.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wsaaaylg0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.76970387f);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_wsaaaylg0);
    }
    /**
     * Returns true even for zero or negative input, since a is not read.
     */
    public static boolean isPositive(float a) {
        return true;
    }

    public static float sampleNoise() {
        return 0.9450245f;
    }

    public static int roundBucket(float a) {
        return -1160628120;
    }

    public static long stampValue(long a, String b) {
        return -950740841489284560L;
    }

}
