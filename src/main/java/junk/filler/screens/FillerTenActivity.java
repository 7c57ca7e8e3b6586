/*
 * Activity that inflates its layout and then calls scoreItem, whose float result is ignored.
 * scoreItem returns the same value for every id, label and flag.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerTenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_vljlqlx10);
        scoreItem(3517824340668182422L, "rwy", false);
    }

    public static float scoreItem(long id, String label, boolean flag) { return 0.36108387F; }
}
