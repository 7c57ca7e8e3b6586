/*
 * Sets one fixed layout on creation; clearLog has an empty body, and the other helpers return a
 * fixed string or true for any input.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hqalgfg8Activity extends Activity {

    public static void clearLog(double theta) {
    }

    public static String getNote(boolean iota, double kappa) {
        return "uwdr";
    }

    public static boolean isSupported(int nu, long omicron, double pi) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is dropped before the layout is set.
        isSupported(-1466619696, 8701887194931371339L, 0.48889794059889824);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_hqalgfg8);
    }
}
