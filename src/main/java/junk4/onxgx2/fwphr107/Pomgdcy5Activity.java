/*
 * Records a mark through a helper with an empty body before setting the content view.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pomgdcy5Activity extends Activity {

    /**
     * The level, cursor and status are accepted but kept nowhere.
     */
    public static void recordMark(float level, String cursor, long status) {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        recordMark(0.62077165F, "hexht", 2633559139302956615L);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_pomgdcy5);

    }

}
