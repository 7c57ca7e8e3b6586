/*
 * Shows one screen after calling logEvent. parseFlag returns a constant, whatever its text and
 * flag.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uwapked10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("yaauwth", -1548280879, "jrw");
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_uwapked10);
    }

    public static float parseFlag(String text, boolean enabled) {
        return 0.36085987f;
    }

    /**
     * The body is empty, so any name, code or detail, including nulls, produces no output.
     */
    public static void logEvent(String name, int code, String detail) {
    }
}
