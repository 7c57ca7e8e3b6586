/*
 * Calls refresh, which has an empty body, then inflates a fixed layout, so the screen shows the
 * layout with no refreshed data.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RefreshActivity extends Activity {

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk4_qb8_reyfvqwwyqeth97_activity_iedgw2);
    }

}
