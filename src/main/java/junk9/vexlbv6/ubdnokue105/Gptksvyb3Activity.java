/*
 * Shows one layout after calling getTimeoutMillis, which takes no input and returns a fixed
 * negative long; nothing stores that value, so the screen does not depend on it.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gptksvyb3Activity extends Activity {

    public static long getTimeoutMillis() {
        return -2239173213218632801L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeoutMillis();
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_gptksvyb3);
    }
}
