/*
 * Activity whose onCreate does nothing beyond setting its layout; estimateValue returns a fixed
 * double for any input, and recordSample has an empty body that ignores its index, timestamp and
 * value.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xasaxp3Activity extends Activity {

    public static double estimateValue(float input) { return 0.5677009529399846; }

    public static void recordSample(int index, long timestamp, double value) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_xasaxp3);
    }
}
