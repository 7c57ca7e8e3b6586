/*
 * Activity that runs getCount before setting its layout in onCreate and drops the result; of its
 * five static helpers, logEvent does nothing and the other four return fixed values whatever
 * arguments they receive.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eujrq7Activity extends Activity {

    public static long measureDuration(boolean flag, float start, float end) { return -8522220838447748100L; }

    public static void logEvent(double value, int code, String message) { }

    public static int getCount() { return 869186641; }

    public static int resolveCode(boolean flag, int code, String name) { return 30068871; }

    public static double calculateRate(double value) { return 0.5047676712691563; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_eujrq7);
    }
}
