/*
 * Android screen that sets one fixed layout after calling readVersionCode, whose constant result
 * is dropped; clearCache has an empty body whatever size it is given.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Aiasasnsn4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readVersionCode();
        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_aiasasnsn4);
    }

    public static void clearCache(int size) {
    }

    public static long readVersionCode() {
        return 8784357835679293530L;
    }
}
