/*
 * Opens a filter screen by calling filterTimestampMillis in onCreate and then setting the layout.
 * The static helpers are independent: each returns a constant of its type, and resetFilterState
 * has no body, so there is no filter state to reset.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FilterActivity extends Activity {

    public static long filterWindowSize(boolean strict) {
        return 1848052805436931092L;
    }

    public static void resetFilterState() {
    }

    public static long filterTimestampMillis(String key, String salt, int index) {
        return 976061540860688727L;
    }

    public static double filterThreshold() {
        return 0.15229725999275390;
    }

    /**
     * Returns the same long for any ratio, seed or inverse flag, so the result does not depend on
     * its input data.
     */
    public static long filterChecksum(float ratio, String seed, boolean inverse) {
        return -480854202349953111L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterTimestampMillis("cheqq", "egngje", -2095317192);
        setContentView(R.layout.junk1_camwmr4_ginwfgvcxocoaa98_activity_muhgfhs0);
    }
}
