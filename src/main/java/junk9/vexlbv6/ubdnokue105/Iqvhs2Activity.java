/*
 * Shows one layout in onCreate after calling isGranted, which answers true for every mix of flag,
 * longs and index because it reads none of them; the activity holds no state.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iqvhs2Activity extends Activity {

    public static boolean isGranted(boolean flag, long first, long second, int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGranted(true, -315560160736642120L, 7787087235648154698L, -1903319363);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_iqvhs2);
    }
}
