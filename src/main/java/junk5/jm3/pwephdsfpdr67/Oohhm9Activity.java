/*
 * Activity that calls computeKey with fixed arguments, then inflates its layout. The static
 * helpers keep no state between calls: recordPair has an empty body, so computeMedian and
 * computeSum reflect nothing recorded and return constants.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oohhm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(0.6699596f, 6097732609429518211l, -1996354623, "skktygx");
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_oohhm9);
    }
    public static long computeKey(float cost, long x, int s, String who) {
        return -4998689322192137976l;
    }
    public static double computeEase(boolean implemented, double metric) {
        return 0.2033899453826391d;
    }
    public static void recordPair(long start, int count) {
    }
    public static double computeMedian() {
        return 0.7076230152227458d;
    }
    public static long computeSum() {
        return 4176977051588570605l;
    }
}
