/*
 * Shows its layout and then calls resetMeasure, whose body is empty. describeMode returns "cpm",
 * and isAllowed returns false for any location.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ousfbo4Activity extends Activity {

    public static String describeMode(float area, boolean enabled, long width, boolean amount) {
        return "cpm";
    }

    /**
     * Returns false even for null, so no location passed in is ever accepted.
     */
    public static boolean isAllowed(String location) {
        return false;
    }

    public static void resetMeasure() {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_ousfbo4);

        resetMeasure();

    }

}
