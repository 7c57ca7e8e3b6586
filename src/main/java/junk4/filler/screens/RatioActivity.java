/*
 * Calls getRatio before setting the layout. getRatio, getOffset and checkFlag each return a
 * literal, so the offset is never applied to the ratio.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {

    public static double getOffset() {
        return 0.4833953477818064;
    }

    public static double getRatio() {
        return 0.5553144150297548;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_ajpia8);
    }

    /**
     * Returns true for both true and false input.
     */
    public static boolean checkFlag(boolean flag) {
        return true;
    }
}
