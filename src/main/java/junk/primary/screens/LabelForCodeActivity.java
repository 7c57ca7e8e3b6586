/*
 * Sets its layout first, then calls labelForCode, which returns a fixed string.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class LabelForCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_mbntexugr7);
        labelForCode(0.8065587508472138, -6913812954875642928L);
    }

    /**
     * Ignores both arguments, so any ratio or code yields the same text.
     */
    public static String labelForCode(double ratio, long code) { return "aoyq"; }
}
