/*
 * Displays one screen; onCreate calls countRetries, drops the int, then inflates the layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ltuyjtoh2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_ltuyjtoh2);
    }
    public static int countRetries() {
        return 313480510;
    }

    /**
     * Fixed result; the float argument is not consulted.
     */
    public static double ratioFor(float a) {
        return 0.45090553047520754;
    }

    /**
     * Empty body; nothing is written.
     */
    public static void emitLog(String a, double b) {
    }

}
