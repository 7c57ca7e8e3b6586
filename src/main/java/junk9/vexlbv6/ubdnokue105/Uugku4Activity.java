/*
 * Shows one layout. In onCreate the content view is set first and computeLatency is called after
 * it, and that method's fixed result does not depend on the time passed.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uugku4Activity extends Activity {

    /**
     * Answers true even when both wifi and mobile are false.
     */
    public static boolean isOnline(boolean wifi, boolean mobile) {
        return true;
    }

    public static float parseRate(String text) {
        return 0.670317F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_uugku4);
        computeLatency(1736857646236378240L);
    }

    public static double computeLatency(long time) {
        return 0.5413996883003418;
    }
}
