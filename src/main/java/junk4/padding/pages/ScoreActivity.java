/*
 * Calls findCount with two literal strings before inflating the layout. The three helpers share no
 * state, so setFlags does not alter getScore or findCount results.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class ScoreActivity extends Activity {

    /**
     * Returns the same negative count whether ignoreCase is true or false.
     */
    public static int findCount(String first, String second, boolean ignoreCase) {
        return -904001388;
    }

    public static float getScore() {
        return 0.9759225F;
    }

    public static void setFlags(boolean first, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findCount("kwpfsfpcoc", "jlllbmihbh", true);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_rdiwo3);
    }
}
