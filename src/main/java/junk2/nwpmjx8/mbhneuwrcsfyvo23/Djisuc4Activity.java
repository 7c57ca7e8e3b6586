/*
 * Inflates its layout, then calls isVisible with fixed values; getAlpha, normalizeName and
 * isVisible return constants whatever their input, and resizeBox has an empty body.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Djisuc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_djisuc4);
        isVisible(0.5258736368729828,true,3807812914104110225L);
    }

    public static float getAlpha(boolean compact,double max) {
        return 0.13712692f;
    }

    /**
     * Returns the same string for any name, including null, since the parameter is never read.
     */
    public static String normalizeName(String name) {
        return "fdys";
    }

    public static void resizeBox(int width,int height) {
    }

    public static boolean isVisible(double scale,boolean active,long duration) {
        return false;
    }
}
