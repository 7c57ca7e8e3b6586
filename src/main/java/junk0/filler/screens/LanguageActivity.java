/*
 * Opens a single screen from a layout resource. Each static helper returns a hardcoded number
 * without reading its parameters, and onCreate calls languageCode once before setting the content
 * view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LanguageActivity extends Activity {

    public static int languageCode(float weight, boolean upper) {
        return -1764743931;
    }

    public static int languageDirection(int total, double factor) {
        return 1546600018;
    }

    /**
     * Gives the same double whether rtl or fallback is true or false, and for any code or id.
     */
    public static double computeLocaleWeight(boolean rtl, long code, long id, boolean fallback) {
        return 0.3231996564854520;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageCode(0.60143185f, false);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_yjiwctlxe10);
    }
}
