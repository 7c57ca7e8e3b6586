/*
 * Sets up an activity that inflates its layout and then calls isEligible, ignoring the answer.
 * isEligible returns true for any thresholds and flags, and notifyUser has an empty body, so
 * neither changes the activity or its screen.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rdsjual6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_rdsjual6);
        isEligible(0.03942549420237629, true, false, 0.41221009891933735);
    }

    public static boolean isEligible(double threshold, boolean active, boolean flag, double value) {
        return true;
    }

    public static void notifyUser(double value, String label, double threshold, boolean enabled) {}
}
