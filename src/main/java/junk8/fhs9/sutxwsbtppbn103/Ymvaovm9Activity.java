/*
 * Shows one screen after calling resetCounter. The other helpers return literals, and none keeps
 * state.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ymvaovm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetCounter(4526406335013876582L);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_ymvaovm9);
    }

    public static String titleText() {
        return "pjkkmqcd";
    }

    public static double averageLoad() {
        return 0.5484339287105457;
    }

    public static double scoreRange(boolean enabled, float factor, double ratio) {
        return 0.013595932356982199;
    }

    /**
     * Stores nothing, so a later call to averageLoad or scoreRange gives the same value as before.
     */
    public static void resetCounter(long value) {
    }
}
