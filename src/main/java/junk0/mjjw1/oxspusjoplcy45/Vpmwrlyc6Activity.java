/*
 * Activity that sets its layout and then calls getCaption, discarding the fixed string;
 * readAverage and getCaption take no arguments, and each returns a constant.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vpmwrlyc6Activity extends Activity {

    public static double readAverage() { return 0.8066401673992014; }

    public static String getCaption() { return "flwpwb"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_vpmwrlyc6);
        getCaption();
    }
}
