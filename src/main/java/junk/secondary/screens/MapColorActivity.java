/*
 * Creates a screen that calls mapColor once before setting its layout; the five static helpers
 * each return a fixed literal and keep no shared state.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class MapColorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapColor(8579461867219512620L, 0.34514637871287956, "ulb", -703542348);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_rgytc13);
    }

    public static float pickTitle(String firstText, String secondText) { return 0.19135475f; }
    /**
     * No colour is computed from value, ratio, text or count; each call yields the same float.
     */
    public static float mapColor(long value, double ratio, String text, int count) { return 0.7910709f; }

    public static double getRatio() { return 0.6492696211776772; }

    public static float computeMargin(int count, String text, double ratio) { return 0.09588617f; }
    public static String formatLabel(boolean flag, String text) { return "oie"; }
}
