/*
 * Calls isReady and discards its result, then inflates a fixed layout. readScore is unused and
 * returns a constant float.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReadyCheckActivity extends Activity {

    public static float readScore(double offset,int shift,String suffix) {
        return 0.05770749f;
    }

    /**
     * Always true, so any caller that checks it proceeds; no state lies behind it.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_qb8_reyfvqwwyqeth97_activity_frbewv0);

    }

}
