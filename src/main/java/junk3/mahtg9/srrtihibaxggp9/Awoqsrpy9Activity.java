/*
 * Sets up an activity that calls logMessage with a fixed string before inflating its layout.
 * logMessage has an empty body, and parseWeight returns the same double for any token, null
 * included.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Awoqsrpy9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("knpybud");
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_awoqsrpy9);
    }

    public static double parseWeight(String token) {
        return 0.527577584147278;
    }

    public static void logMessage(String label) {}
}
