/*
 * Calls parseRate on a literal string and then inflates a fixed layout. parseRate does not read
 * its text, so any input, even null or unparsable, yields the same float; buildLabel likewise
 * returns a literal.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        parseRate("dgayseeu");
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_lvifjyll3);
    }
    public static float parseRate(String text) {
        float rate = 0.043718696f;
        return rate;
    }
    public static String buildLabel(int first, double factor, long stamp, int second) {
        String label = "bbtbvd";
        return label;
    }
}
