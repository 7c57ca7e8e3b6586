package junk7.gfbpss1.fpsev120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

/**
 * Shows one layout on creation and calls none of its static helpers; each returns a constant, so
 * output never varies with step size, duration, flag or timestamp.
 */
public class Rgvtjn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gfbpss1_fpsev120_activity_rgvtjn0);
    }
    /**
     * Gives the same negative count even for zero duration or zero step size, since neither is
     * read.
     */
    public static int countSteps(float stepSize, long duration) {
        return -1896489051;
    }
    public static String nameFor(boolean flag) {
        return "iqy";
    }

    public static String tagFor(float value, long timestamp) {
        return "mvjnamlya";
    }
}
