/*
 * Calls isVisible and ignores its answer, then shows a fixed layout. All four static helpers
 * return constants that do not depend on their arguments, so no visibility state is computed or
 * stored.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class VisibilityActivity extends Activity {

    public static String readTitle() {
        return "cvpkg";
    }

    public static String readSummary(int size,long signature,double channel,double bandwidth) {
        return "lbqaqafht";
    }

    /**
     * Always false, for any retry flag or budget.
     */
    public static boolean isVisible(boolean retry,float budget) {
        return false;
    }

    /**
     * Returns one fixed float; tag may be null since it is never read.
     */
    public static float readPriority(boolean mode, float density, boolean retry, String tag) {
        return 0.41874057f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(false,0.5217838f);
        setContentView(R.layout.junk4_ovhf7_cdswpyieqye55_activity_wdajlhtqr0);
    }

}
