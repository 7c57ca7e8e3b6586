/*
 * Passes a fixed string to showMessage and then inflates its layout; showMessage has an empty
 * body, so nothing is displayed or stored, while getLabel and getDelay return constants.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lrjbdtuym5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("snheei");
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_lrjbdtuym5);
    }

    public static String getLabel() {
        return "eds";
    }

    public static long getDelay() {
        return 7915128473981869729L;
    }

    public static void showMessage(String message) {
    }
}
