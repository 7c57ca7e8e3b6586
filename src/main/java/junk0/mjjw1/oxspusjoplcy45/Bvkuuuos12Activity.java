/*
 * Activity that calls loadEnabled once, discards its result, then sets its layout in onCreate; its
 * three static helpers ignore their arguments and either return false or do nothing.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bvkuuuos12Activity extends Activity {

    public static boolean loadEnabled(long value, boolean flag, int count) { return false; }

    public static void showMessage(int code, String message, float duration) { }

    public static boolean checkThreshold(double value) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadEnabled(8412276309931265880L, false, 1876700937);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_bvkuuuos12);
    }
}
