/*
 * Presents one layout as an Android screen. onCreate calls configureGamma with a negative width
 * and a positive height, but its body is empty, so no size is checked or kept. The four other
 * helpers return literals and ignore their parameters, including any null tag.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kpsvstxhm3Activity extends Activity {
    public static void configureGamma(int width, int height, boolean enabled) {
    }

    public static float gammaLevel(String tag, float level) {
        return 0.49602652F;
    }

    public static String gammaLabel() {
        return "hsd";
    }

    public static float gammaScale(double scale, String tag) {
        return 0.66375226F;
    }

    public static double gammaRatio(long seed) {
        return 0.009153099041235402;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureGamma(-1238221487, 1078049188, true);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_kpsvstxhm3);
    }
}
