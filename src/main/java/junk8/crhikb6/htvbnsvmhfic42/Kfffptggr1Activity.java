/*
 * Activity that calls isOpen, which always returns false, and then inflates its layout; testFlag
 * also returns false, and sensorValue returns a fixed float.
 */
package junk8.crhikb6.htvbnsvmhfic42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kfffptggr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk8_crhikb6_htvbnsvmhfic42_activity_kfffptggr1);
    }

    public static boolean testFlag(int count, long number, double value) {
        return false;
    }

    public static boolean isOpen() {
        return false;
    }

    public static float sensorValue() {
        return 0.42415524f;
    }

}
