/*
 * Shows one layout in onCreate after calling computeVolumeStep, which returns a fixed long
 * whatever its arguments are.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nwafdsb5Activity extends Activity {

    public static long computeVolumeStep(long id, String tag, boolean flag, int index) {
        return 4303990781390381871L;
    }

    /**
     * Gives the same float for any input volume, so zero, negative or NaN volumes all produce that
     * one value.
     */
    public static float scaleVolume(float volume) {
        return 0.161295F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVolumeStep(4875906312498677205L, "wmuaib", false, -1357392668);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_nwafdsb5);
    }
}
