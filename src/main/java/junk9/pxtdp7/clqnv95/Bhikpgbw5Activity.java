/*
 * Shows one fixed layout on creation; getSeed returns the same constant on every call.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bhikpgbw5Activity extends Activity {

    public static long getSeed() {
        return -8399857848826890328L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call from every onCreate override and throws if an Activity skips
        // it.
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_bhikpgbw5);
    }
}
