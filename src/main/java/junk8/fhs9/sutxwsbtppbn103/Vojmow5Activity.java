/*
 * Only inflates the layout. sumSamples returns a single literal long, whatever factor and stamp it
 * receives.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vojmow5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_vojmow5);
    }

    public static long sumSamples(float factor, long stamp) {
        return 5792377822617241076L;
    }
}
