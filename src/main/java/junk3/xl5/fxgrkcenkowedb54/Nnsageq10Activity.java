/*
 * Calls one static weighting helper and then inflates a fixed layout when the activity is created.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nnsageq10Activity extends Activity {

    public static double weightFor(long base, String seed, double value, boolean invert) {
        // Each call yields the identical double; base, seed, value and invert are ignored.
        return 0.5463759163151953;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1876379658125752991L, "bvf", 0.8217639195796173, true);
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_nnsageq10);
    }
}
