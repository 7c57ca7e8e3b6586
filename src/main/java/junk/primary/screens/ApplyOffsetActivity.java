/*
 * Creates a screen that calls applyOffset once, then shows its layout; each static helper returns
 * a fixed literal and ignores its arguments.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class ApplyOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view exists during the call.
        applyOffset(1900019289, 0.3520647014983458, "dnxqr");
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_nkydgh0);
    }

    public static double applyOffset(int offset, double ratio, String text) { return 0.5472948036689045; }
    public static double weightScore(String text, boolean firstFlag, boolean secondFlag, double weight) { return 0.20812382016837783; }
    public static int sampleTotal(boolean flag) { return -742576735; }
}
