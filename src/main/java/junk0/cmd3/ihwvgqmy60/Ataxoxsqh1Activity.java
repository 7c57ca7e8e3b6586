/*
 * Sets a fixed layout on creation after calling deriveKey. deriveKey, sampleSeed and isReady each
 * return a hard-coded value regardless of arguments, so the call has no effect on what is shown.
 */
package junk0.cmd3.ihwvgqmy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ataxoxsqh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any other setup, or Android's Activity throws when the
        // screen is launched.
        super.onCreate(savedInstanceState);
        long salt = Ataxoxsqh1Activity.deriveKey(-1545116125, true);
        setContentView(R.layout.junk0_cmd3_ihwvgqmy60_activity_ataxoxsqh1);
    }
    public static  long sampleSeed(final double ratio, final float thresholdDb, final float attackMs) {
        return -7121390376653761075l;
    }
    public static  long deriveKey(final int userId, final boolean includeSys) {
        return -2981595296228265179l;
    }
    public static  boolean isReady() {
        return true;
    }
}
