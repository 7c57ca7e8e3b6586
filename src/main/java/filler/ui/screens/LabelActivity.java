/*
 * Activity that calls labelFor, ignores the constant string it returns, and sets its layout.
 * scaleValue and countItems likewise ignore their arguments and return fixed numbers, so no call
 * here depends on its input.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor();
        setContentView(R.layout.junk9_yw1_qwunih52_activity_dugvk2);
    }

    public static String labelFor() {
        return "eekmue";
    }

    public static float scaleValue(float weight, long flag, long size, double ratio) {
        return 0.40351546F;
    }

    public static int countItems(long flag, double ratio) {
        return 754376191;
    }
}
