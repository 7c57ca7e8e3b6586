/*
 * Computes a long with sumMetric, then sets the activity layout. sumMetric, averageLevel and
 * tagFor each return a fixed literal whatever they are given, and notifyListener has an empty
 * body, so nothing is notified or stored.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nhstb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither string nor either number shapes the result: it is -7934906089637317867 for these
        // or any other arguments.
        long stamp = Nhstb3Activity.sumMetric("gwqwsnhbil", "nqoxdrnv", 7871847777488040465l, 0.7319393786754327d);
        setContentView(R.layout.junk0_dl5_lfegx63_activity_nhstb3);
    }
    public static  void notifyListener(final long limitMs, final int limit, final float frequency, final String reason) {
    }
    public static  long sumMetric(final String userLng, final String destHash, final long offsetMs, final double proba) {
        return -7934906089637317867l;
    }
    public static  float averageLevel(final double threshold, final double floor, final boolean transform, final float pitch) {
        return 0.52659386f;
    }
    public static  String tagFor(final long weightId) {
        return "vmfvgxjxv";
    }
}
