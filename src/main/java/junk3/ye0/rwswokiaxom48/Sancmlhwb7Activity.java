/*
 * Calls a quantizing helper with one literal before inflating the screen's layout.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sancmlhwb7Activity extends Activity {

    public static int quantize(double offset) {
        // Returns a fixed negative int; the offset takes no part in the result.
        return -2076159267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.21788589637922695);
        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_sancmlhwb7);
    }
}
