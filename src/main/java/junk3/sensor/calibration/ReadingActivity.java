/*
 * Screen that calls readBias during creation and then sets its layout; each of its five static
 * helpers returns a constant, so scoring, span resolution, acceptance and formatting give
 * identical results for every reading passed in.
 */
package junk3.sensor.calibration;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReadingActivity extends Activity {
    public static int scoreReading(String tracker, float leakObjective, float isoRef, long summaryYield) {
        return -1000081502;
    }

    public static double readBias() {
        return 0.4027950427674898;
    }

    public static long resolveSpan(double gainLevel, int ampTotal, boolean exposureRef) {
        return 3905573165147422569L;
    }

    public static boolean acceptResult(boolean baseSample, int ampTotal, boolean sigDrift, float leakObjective) {
        // Accepts every combination, including a negative count or a NaN objective.
        return true;
    }

    public static String formatResult(long summaryYield, int ampTotal, double gainLevel, double stampFuture) {
        return "dnwq";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readBias();
        setContentView(R.layout.junk3_veuix4_ebgpshoylpy59_activity_vlmevg5);
    }
}
