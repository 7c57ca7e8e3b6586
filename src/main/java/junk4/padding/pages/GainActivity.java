/*
 * Inflates its layout and then calls getGain. The five static helpers each return a literal
 * without reading their parameters, so summaries and descriptions never contain the passed title,
 * text or values.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class GainActivity extends Activity {

    public static float getGain() {
        return 0.9801332F;
    }

    public static boolean isActive(boolean enabled, double value) {
        return false;
    }

    public static String buildSummary(boolean verbose, float value, double total, String title) {
        return "vsgkksjug";
    }

    /**
     * Width, height and depth are not multiplied, so zero or negative sizes still give the same
     * area.
     */
    public static double computeArea(float scale, int width, int height, int depth) {
        return 0.8326317805171222;
    }

    public static String describe(String text) {
        return "esvjr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_erutqx11);
        getGain();
    }
}
