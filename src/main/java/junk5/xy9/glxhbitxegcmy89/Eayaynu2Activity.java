/*
 * Shows one layout as an Android screen after calling warmUp, whose body is empty, so nothing is
 * prepared before inflation. alphaLevel and alphaCode return constants regardless of their
 * arguments.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eayaynu2Activity extends Activity {
    public static void warmUp() {
    }

    public static float alphaLevel(int level) {
        return 0.6411404F;
    }

    public static int alphaCode(String name, boolean first, boolean second) {
        return 1690323163;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_eayaynu2);
    }
}
