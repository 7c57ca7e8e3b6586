/*
 * Presents one layout as an Android screen, calling lambdaLabel before inflation. lambdaLabel
 * returns the same string whether enabled is true or false.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xjmsfh11Activity extends Activity {
    public static String lambdaLabel(boolean enabled) {
        return "grd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lambdaLabel(true);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_xjmsfh11);
    }
}
