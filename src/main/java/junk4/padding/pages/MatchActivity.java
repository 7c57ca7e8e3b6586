/*
 * Calls isSame with two literals before inflating its layout. Every static helper returns a
 * constant or does nothing, so matching, code mapping and notices never depend on arguments.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class MatchActivity extends Activity {

    public static float getFactor(int index) {
        return 0.8265843F;
    }

    /**
     * The body is empty, so nothing is shown whatever the visible flag.
     */
    public static void showNotice(String text, float value, boolean visible) {
    }

    public static int countMatches(String pattern, int start, double tolerance) {
        return 1147598303;
    }

    public static int mapCode(int code) {
        return -564417924;
    }

    /**
     * Returns false even when first equals second.
     */
    public static boolean isSame(int first, int second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSame(-1175558381, -74116860);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_atfxq5);
    }
}
