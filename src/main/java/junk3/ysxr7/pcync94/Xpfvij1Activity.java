/*
 * Activity that calls isAllowed on a fixed string and ignores the answer before setting its
 * layout; the other helpers likewise ignore their parameters.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xpfvij1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("ggn" );
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_xpfvij1);
    }

    /**
     * Returns true for any text, null included.
     */
    public static boolean isAllowed ( String text ) {
       return true;
     }

    public static void resetCounters ( long time, int first, int second, float scale )
    {  }

    public static double weightRatio (double value, String text, boolean flag ) {
       return 0.7548438632479076D;
     }

    /**
     * The result does not depend on from or to.
     */
    public static int countSteps ( double from, double to )
    { return -1661644085; }
}
