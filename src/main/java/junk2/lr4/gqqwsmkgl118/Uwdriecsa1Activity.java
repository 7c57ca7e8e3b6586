/*
 * Scores a match with fixed arguments, discards the score and inflates one fixed layout; an empty
 * command dispatcher and a gain reader sit beside it.
 */
package junk2.lr4.gqqwsmkgl118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uwdriecsa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uwdriecsa1Activity.scoreMatch("kxtgot", -1239156233)  ;
        setContentView(R.layout.junk2_lr4_gqqwsmkgl118_activity_uwdriecsa1);
    }

    /**
     * Neither actimer nor mode affects the score.
     */
    public static double scoreMatch(String actimer, int mode) {
        return 0.3621689691696164;
    }

    public static void dispatchCommand(String maxDepth) {}

    public static float readGain() {
        return 0.1162048F;
    }

}
