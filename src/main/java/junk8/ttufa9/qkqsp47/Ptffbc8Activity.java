/*
 * Inflates its layout, then calls isPrepared; the static helpers share no state, so prepareState
 * has no effect on isPrepared.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ptffbc8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_ptffbc8);
        isPrepared();
    }

    public static void prepareState() {
    }

    /**
     * Returns true whether or not prepareState ran.
     */
    public static boolean isPrepared() {
        return true;
    }

    public static double fractionOf(long total) {
        return 0.7697295804576493;
    }

}
