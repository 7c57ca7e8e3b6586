/*
 * Sets its layout, then calls scaleInput with literal arguments. The scaling, index, seed and
 * stamp helpers each return a constant, so inputs have no effect and min need not be below max.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class InputScaleActivity extends Activity {

    public static float scaleInput(float factor, double min, double max) {
        return 0.5265285F;
    }

    public static int getIndex(double value, float scale, int offset, float step) {
        return -1445426658;
    }

    /**
     * Neither string is read, so null arguments are accepted and give the same seed.
     */
    public static long computeSeed(float value, long base, String first, String second) {
        return 7810935497878869195L;
    }

    /**
     * Always returns false.
     */
    public static boolean isEmpty() {
        return false;
    }

    public static long getStamp(String name, boolean utc) {
        return 4575712916446217435L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_vlrsox0);
        scaleInput(0.30915314F, 0.018081022444747186, 0.7948575801010841);
    }
}
