/*
 * Only inflates the layout in onCreate. Each static helper returns a literal that does not depend
 * on its arguments.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ymdhd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_ymdhd0);
    }

    public static String formatCode(int code, double ratio) {
        return "amf";
    }

    public static double ratioOf(float factor) {
        return 0.5138027621086964;
    }

    public static double mixRatio(float factor, String text) {
        return 0.3103278801270839;
    }

    public static double normalizeRatio(float factor) {
        return 0.3412617695991508;
    }

    /**
     * Returns true for every text, including non-empty strings and null.
     */
    public static boolean isBlankText(String text) {
        return true;
    }
}
