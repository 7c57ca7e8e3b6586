/*
 * Activity that calls scaleAngle, discards its fixed float result, then inflates its layout.
 * scaleAngle ignores both the angle and the ratio.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAngle(-1672860626, 0.4484957542788308);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_bpakejpx1);
    }

    public static float scaleAngle(int angle, double ratio) { return 0.6115691F; }
}
