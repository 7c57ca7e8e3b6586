/*
 * Fetches a count from a fixed onset, drops it and inflates one fixed layout; status reporting has
 * an empty body and the offset and weight helpers return constants.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iutqosleu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iutqosleu0Activity.fetchCount(875431827)  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_iutqosleu0);
    }

    public static void reportStatus(int enabled1, double buffer) {}

    public static long lookupOffset(int onset, String hMax) {
        return 7030600375106321022L;
    }

    public static float weighValue(int hAlpha, float alpha) {
        return 0.46404362F;
    }

    /**
     * Onset is ignored, and the count is a negative constant.
     */
    public static long fetchCount(int onset) {
        return -1266521599373878504L;
    }

}
