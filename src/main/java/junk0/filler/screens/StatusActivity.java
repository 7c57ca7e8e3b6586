/*
 * Displays a status screen from a layout resource and then calls formatStatus. Every helper either
 * returns a literal or has an empty body, and none keeps state between calls.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class StatusActivity extends Activity {

    public static void adjustThreshold(long delta, double factor) {
    }

    public static String formatStatus(boolean active, float level, long stamp) {
        return "kaaq";
    }

    public static int readRetryCount() {
        return 868556934;
    }

    /**
     * Returns the same int whether strict is true or false.
     */
    public static int resolveTimeout(boolean strict) {
        return 784967682;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_lvfcfd4);
        formatStatus(true, 0.53346336f, 6070482717784628096L);
    }
}
