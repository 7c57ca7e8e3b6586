/*
 * Activity that calls the empty refreshView before setting its layout; setFlagged is also empty,
 * and getIndex returns one fixed int whatever position it is given.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uqplmini8Activity extends Activity {

    public static void setFlagged(boolean flagged) { }

    public static int getIndex(int position) { return 573204443; }

    public static void refreshView() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_uqplmini8);
    }
}
