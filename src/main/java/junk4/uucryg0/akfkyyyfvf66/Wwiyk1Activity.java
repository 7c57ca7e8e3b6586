/*
 * Activity that reads a static delay getter and then sets its layout; both static scan helpers
 * return fixed doubles, and the rate helper ignores its name.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wwiyk1Activity extends Activity {

public static double getScanRate(String name){return 0.4421479266355114;}

public static double getScanDelay(){return 0.9007245524949723;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScanDelay();
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_wwiyk1);
    }
}
