/*
 * Activity that sets its layout and then calls getStamp, a no-argument method returning one fixed
 * long that onCreate discards.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wnniyg4Activity extends Activity {

    public static long getStamp() { return -4045207691877064696L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_wnniyg4);
        getStamp();
    }
}
