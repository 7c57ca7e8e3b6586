/*
 * Shows one layout as an Android screen after calling kappaLabel with a flag, a ratio and two
 * seeds. All four helpers return literals and read none of their parameters, so kappaLevel,
 * kappaCode and kappaName give the same result for a null tag as for any other.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wcefdahq0Activity extends Activity {
    public static float kappaLevel(String tag, int index, boolean enabled, double scale) {
        return 0.5150125F;
    }

    public static int kappaCode(double scale, long seed, String tag) {
        return 1325373101;
    }

    public static String kappaLabel(boolean enabled, float ratio, long seed, long otherSeed) {
        return "bbjienb";
    }

    public static String kappaName(String tag, boolean enabled) {
        return "xgghhwir";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kappaLabel(false, 0.69388163F, 4494159368049441457L, -3724636279490167638L);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_wcefdahq0);
    }
}
