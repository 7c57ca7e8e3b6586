/*
 * Calls mixLevel with fixed arguments, then inflates its layout; mixLevel returns a constant and
 * logEvent does nothing.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cqstjin4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixLevel(362689300, -6510135603206047928L, 0.48167384F, "nowh");
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_cqstjin4);
    }

    /**
     * Channel, duration, level and label do not change the result; a null label is not
     * dereferenced.
     */
    public static float mixLevel(int channel, long duration, float level, String label) {
        return 0.12722081F;
    }

    public static void logEvent(boolean important, long timestamp) {
    }

}
