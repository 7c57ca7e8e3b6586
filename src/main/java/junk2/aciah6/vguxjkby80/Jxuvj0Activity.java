/*
 * Android screen that calls isSupported, which always returns true and is ignored, then inflates
 * one fixed layout.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jxuvj0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isSupported();

        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_jxuvj0);
    }

    public static boolean isSupported() {
        return true;
    }
}
