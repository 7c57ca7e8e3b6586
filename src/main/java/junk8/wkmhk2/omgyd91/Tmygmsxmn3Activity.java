/*
 * An Android screen that runs the base setup, calls computeNorm with fixed arguments and then
 * inflates its layout; computeNorm returns a constant regardless of value or count.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tmygmsxmn3Activity extends Activity {

    public static double computeNorm(float value, long count) {
        return 0.28523527278507077d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNorm(0.102386594f, -5559666438944937673L);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_tmygmsxmn3);
    }
}
