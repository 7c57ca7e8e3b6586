/*
 * Displays one layout screen and calls none of its helpers from onCreate; readFactor and
 * estimateWeight return literals, and flushQueue has an empty body.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xmbqtk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_xmbqtk5);
    }

    public static double readFactor() {
        return 0.1502349722856965;
    }

    public static float estimateWeight(int count, long timestamp, boolean
            cached) {
        return 0.31105345f;
    }

    /**
     * No queue is touched; threshold and limit are not checked, so negative values raise nothing.
     */
    public static void flushQueue(double threshold,
                                  int limit) {
    }
}
