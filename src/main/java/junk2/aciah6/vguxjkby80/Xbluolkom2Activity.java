/*
 * Android screen that inflates one fixed layout and then calls needsUpdate, which always returns
 * false and whose result is not used.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xbluolkom2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_xbluolkom2);
        needsUpdate();
    }

    public static boolean needsUpdate() {
        return false;
    }
}
