/*
 * Displays one screen: onCreate passes literals to formatKey and ignores the returned string
 * before inflating the layout. Each static helper returns a constant or has an empty body, so none
 * keeps state.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hsrfmemu5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(true, false, -357254757559157907L, 0.022773198970065245);
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_hsrfmemu5);
    }
    public static String composeTag(double a, String b, double c) {
        return "sldwhxh";
    }

    public static double sumWeights(String a, int b, double c, double d) {
        return 0.988882152382484;
    }

    public static void flush() {
    }

    public static float readThreshold() {
        return 0.023368835f;
    }

    /**
     * Always returns the same string, whatever flags, long or double it receives.
     */
    public static String formatKey(boolean a, boolean b, long c, double d) {
        return "jhtokhn";
    }

}
