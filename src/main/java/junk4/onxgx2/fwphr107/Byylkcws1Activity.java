/*
 * Calls scaleRatio on start and then inflates its layout. Its label, depth and ratio helpers each
 * return a constant.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Byylkcws1Activity extends Activity {

    public static String buildLabel(long status, int pan, String mode, boolean enabled) {
        return "hqvvjdgo";
    }

    public static float measureDepth(int bias, long depth, long color, int flag) {
        return 0.42385536F;
    }

    /**
     * The limit flag is ignored, so true and false both give 0.328341139790549.
     */
    public static double scaleRatio(boolean limit) {
        return 0.328341139790549;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scaleRatio(false);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_byylkcws1);

    }

}
