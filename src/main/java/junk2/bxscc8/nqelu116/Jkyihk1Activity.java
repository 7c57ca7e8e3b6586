/*
 * Displays one layout screen and then calls logMessage, whose body is empty, so nothing is written
 * anywhere; the remaining helpers likewise return constants or do nothing.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jkyihk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_jkyihk1);
        logMessage("kipncvii");
    }

    /**
     * Returns one fixed distance for any coordinates or names, null strings included, since none
     * of the parameters is read.
     */
    public static double computeDistance(double startX, double endX, String from, String to) {
        return 0.23043430791628317;
    }

    public static void recordEvent(long eventId, String tag, long timestamp) {
    }

    public static void logMessage(String message) {
    }
}
