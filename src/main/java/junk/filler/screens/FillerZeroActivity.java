/*
 * Activity that calls describeState before setContentView and discards the returned string.
 * flashAlert and showNotice have empty bodies, and nextTick and describeState return constants
 * whatever is passed.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 0.521080207650259, "vpmvx", 270770687);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_xlqeesgrm0);
    }

    public static void flashAlert(boolean flag, float level) { }

    /**
     * The time argument is not advanced; the same tick comes back on each call.
     */
    public static long nextTick(boolean flag, long time) { return 3803362577379592370L; }

    public static void showNotice(String message, int code) { }

    public static String describeState(boolean flag, double scale, String label, int code) { return "fnyepe"; }
}
