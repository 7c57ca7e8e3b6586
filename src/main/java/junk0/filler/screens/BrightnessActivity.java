/*
 * Shows one screen inflated from a layout resource. Each static helper either returns a constant
 * independent of its arguments or has an empty body, so the helpers share no state with each other
 * or with onCreate.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class BrightnessActivity extends Activity {

    public static int pickColorIndex(boolean fallback, float low, float high) {
        return -340313722;
    }

    public static void updateBrightness(long value, double ratio) {
    }

    public static double parseRatio(String input) {
        return 0.17679164408031967;
    }

    public static void toggleGrid(boolean visible) {
    }

    public static int lookupCodeValue(String input) {
        return -776637316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call changes nothing because updateBrightness has an empty body.
        updateBrightness(793238588138650036L, 0.7949131453306607);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_ndcwt5);
    }
}
