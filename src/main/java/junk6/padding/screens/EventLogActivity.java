/*
 * Sets one layout and then calls logEvent, whose body is empty, so no event is recorded or output
 * for the given arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EventLogActivity extends Activity {

    public static void logEvent(long status, int key, float card, String description) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_mojfhpj0);
        // Runs after setContentView; since logEvent does nothing, this order has no visible
        // effect.
        logEvent(-1411041407580867977L, -516555555, 0.36300140619277954f, "mmoimq");
    }

}
