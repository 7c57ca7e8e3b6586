/*
 * Shows one layout screen. Its two static helpers each return a fixed constant, and onCreate calls
 * getBias before setting the content view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class BiasActivity extends Activity {

    public static long getDuration() {
        return -1342211011478172466L;
    }

    /**
     * The enabled flag is ignored, so true and false give the same constant.
     */
    public static double getBias(boolean enabled) {
        return 0.9125212248407252;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(true);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_rhxcbiqm5);
    }
}
