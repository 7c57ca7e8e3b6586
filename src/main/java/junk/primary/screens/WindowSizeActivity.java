/*
 * Creates a screen that calls windowSize once, then sets its layout; windowSize returns one fixed
 * int for any long argument.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class WindowSizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowSize(5909237927663393508L);
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_twobaida9);
    }

    public static int windowSize(long value) { return 106490949; }
}
