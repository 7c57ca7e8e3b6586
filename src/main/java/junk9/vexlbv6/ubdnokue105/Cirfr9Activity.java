/*
 * Shows one layout in onCreate after calling a static helper that returns a fixed float whatever
 * its flag and index are; the activity keeps no fields.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cirfr9Activity extends Activity {

    public static float measureOffset(boolean flag, int index) {
        return 0.4206596F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(true, 1094999905);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_cirfr9);
    }
}
