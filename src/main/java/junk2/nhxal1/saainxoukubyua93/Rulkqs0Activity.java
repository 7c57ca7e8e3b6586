/*
 * Inflates its layout, then calls computeScore with fixed values; every static helper ignores its
 * arguments, so scores and offsets are constants and clearState has no state to clear.
 */
package junk2.nhxal1.saainxoukubyua93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rulkqs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nhxal1_saainxoukubyua93_activity_rulkqs0);
        computeScore(8733811310025955074L,45188145,"napmc",false);
    }

    public static double computeScore(long duration,int events,String category,boolean isWeekend) {
        return 0.6668450431740317;
    }

    /**
     * Returns true for any tag and threshold; validateInput below returns false for any input.
     */
    public static boolean checkRange(long tag,float threshold) {
        return true;
    }

    public static void clearState() {
    }

    public static double getOffset() {
        return 0.7190863259926968;
    }

    public static boolean validateInput(float threshold,boolean enabled,double duration,long value) {
        return false;
    }
}
