/*
 * Shows one fixed layout on creation; both static helpers return constants and ignore their
 * arguments.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jnoaqxkhw0Activity extends Activity {

    public static double getVolume(int epsilon) {
        return 0.43350021292832464;
    }

    public static int computeRank(String zeta, float eta) {
        return -1262310283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The volume is discarded before the layout is set.
        getVolume(-1112135047);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_jnoaqxkhw0);
    }
}
