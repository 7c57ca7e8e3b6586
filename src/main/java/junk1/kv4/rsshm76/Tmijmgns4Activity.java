/*
 * Activity that calls the empty applyValues(true) before it sets its layout, so only the layout
 * decides what the screen shows.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tmijmgns4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyValues(true);
        setContentView(R.layout.junk1_kv4_rsshm76_activity_tmijmgns4);
    }

    public static void applyValues(boolean enabled) {
    }
}
