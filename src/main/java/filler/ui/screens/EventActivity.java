/*
 * Activity that inflates its layout and then calls logEvent, whose body is empty, so creation
 * shows the layout and records nothing.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yw1_qwunih52_activity_otdopmllt5);
        logEvent(false, "siobce", "etl", 0.006981373F);
    }

    public static void logEvent(boolean entry, String code, String title, float value) {

    }
}
