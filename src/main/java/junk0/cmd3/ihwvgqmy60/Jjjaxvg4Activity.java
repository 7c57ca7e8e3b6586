/*
 * Inflates its layout on creation after calling scoreSample, which returns -555843934 for every
 * target and timeout. readWeight and countHits likewise return fixed literals, so no method reads
 * input or shared state.
 */
package junk0.cmd3.ihwvgqmy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jjjaxvg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int score = Jjjaxvg4Activity.scoreSample(0.5834129232092061d, 9004318822795139542l);
        setContentView(R.layout.junk0_cmd3_ihwvgqmy60_activity_jjjaxvg4);
    }
    public static  double readWeight() {
        return 0.6448690757870724d;
    }
    public static  int scoreSample(final double target, final long timeout) {
        return -555843934;
    }
    public static  int countHits(final boolean strict, final double boost) {
        return -216204842;
    }
}
