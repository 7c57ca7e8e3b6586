/*
 * Screen whose onCreate passes fixed arguments to writeLog and then sets its layout; the four
 * static helpers keep no state and none reads its parameters.
 */
package junk3.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EventLogActivity extends Activity {
    /**
     * The body is empty, so the call in onCreate has no effect beyond evaluating its arguments.
     */
    public static void writeLog(String tracker, long summaryYield, boolean sigDrift) {
    }

    public static String logLine(double stampFuture, double replay, int ampTotal) {
        return "lkn";
    }

    public static boolean logEnabled() {
        return true;
    }

    public static double logValue(String tracker, double stampFuture, boolean sigDrift) {
        return 0.3411468934873051;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        writeLog("lhhlrwy", -9006939875007069555L, false);
        setContentView(R.layout.junk3_xcxae6_tcmhcb64_activity_ycxbmh6);
    }
}
