/*
 * Displays one layout as an Android screen, calling isBetaReady before inflation. isBetaReady
 * answers true and betaGated answers false for every argument, so neither reflects the stamp or
 * ratio it is given.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hwuitvmox5Activity extends Activity {
    public static boolean isBetaReady(long stamp) {
        return true;
    }

    public static boolean betaGated(float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBetaReady(8111283825128906479L);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_hwuitvmox5);
    }
}
