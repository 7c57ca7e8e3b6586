/*
 * Shows one layout as an Android screen, calling thetaLevel, which returns the same float for any
 * seed, before inflating it.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tkstet1Activity extends Activity {
    public static float thetaLevel(long seed) {
        return 0.054943323F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thetaLevel(-2417871810291765517L);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_tkstet1);
    }
}
