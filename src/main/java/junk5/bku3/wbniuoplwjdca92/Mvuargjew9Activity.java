/*
 * Displays one screen; onCreate passes literals to blendLevel and drops the float before inflating
 * the layout. normalizeValue and renderText also return constants.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mvuargjew9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(false, 0.946998f, 2621184090834047070L, 0.154984f);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_mvuargjew9);
    }
    /**
     * None of the four arguments influences the returned float.
     */
    public static float blendLevel(boolean a, float b, long c, float d) {
        return 0.4221329f;
    }

    public static float normalizeValue(float a) {
        return 0.019183397f;
    }

    public static String renderText(String a, boolean b, int c, float d) {
        return "xpnuktlyu";
    }

}
