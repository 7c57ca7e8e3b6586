/*
 * Displays one layout screen after calling prepareView, whose body is empty, so nothing is set up
 * before the layout is inflated; the remaining helpers return literals whatever their arguments.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tjmrogexf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_tjmrogexf1);
    }

    /**
     * Returns one fixed spread even when low exceeds high or samples is zero or negative.
     */
    public static float computeSpread(long timestamp,
                                      float low,
                                      float high,
                                      int samples) {
        return 0.9863384f;
    }

    public static long readWindow(long start, boolean inclusive) {
        return -4008004950241291231L;
    }

    public static void prepareView() {
    }

    /**
     * Produces the same label whether or not value lies between minimum and maximum.
     */
    public static String labelValue(float value,
                                    double scale,
                                    float minimum,
                                    float maximum) {
        return "lbav";
    }
}
