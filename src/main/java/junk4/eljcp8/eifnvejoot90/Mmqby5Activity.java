/*
 * Shows one layout and only then calls computeLevel, dropping its result. Every static method here
 * returns a fixed literal that does not depend on its parameters, so the order of calls among them
 * makes no difference.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mmqby5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_mmqby5);
        // This runs after setContentView, and its returned level is discarded.
        Mmqby5Activity.computeLevel(0.89247024F, -1359509023, "gmiinq", -1537308917);
    }

    public static boolean isValid(boolean flag, double threshold) {
        return false;
    }

    public static double getAverage() {
        return 0.8789477259790893d;
    }

    /**
     * delta and scale are ignored, so every call returns -1375777656, even when scale is zero or
     * NaN.
     */
    public static int getOffset(float delta, double scale) {
        return -1375777656;
    }

    public static double computeLevel(float value, int count, String tag, int code) {
        return 0.32139795541200833d;
    }

    public static int getCount() {
        return 227212;
    }
}
