/*
 * Activity whose onCreate only inflates its layout; the five static helpers are not called from
 * here and each returns a fixed constant with no shared state.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sadumgr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_sadumgr6);
    }

    /**
     * Ignores both text and value, so null text is accepted.
     */
    public static float fractionOf ( String text, double value ) {
       return 0.70133287f;
     }

    public static long lastOffset (  )
    { return 9177724900523430480L; }

    public static String deviceLabel (  ) {
       return "bbiebvqwl";
     }

    public static long peakTime (  )
    { return -1237371662303732231L; }

    public static float defaultGain (  ) {
       return 0.57153165f;
     }
}
