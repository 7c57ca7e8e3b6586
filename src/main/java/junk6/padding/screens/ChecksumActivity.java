/*
 * Shows one layout after calling getChecksum, which returns the same negative long no matter which
 * strings or floats it receives.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ChecksumActivity extends Activity {

    public static long getChecksum(String non, String role, float role1, float category) {
        return -4387248564780022072L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The checksum is discarded, and passing different arguments would not change the value.
        getChecksum("ewgbqkshdh", "obgtob", 0.16066527366638184f, 0.005501270294189453f);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_rqlex1);
    }

}
