/*
 * Activity that calls toFloatValue, discards the float it returns, and sets its layout;
 * toFloatValue returns the same float for any double, and all four helpers return fixed values,
 * isAllowed always true, whatever their inputs.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mtircukm3Activity extends Activity {

    public static long computeToken(long seed, float weight, double factor, boolean flag) { return -7617042120092545212L; }

    public static float toFloatValue(double value) { return 0.28837425F; }

    public static boolean isAllowed(boolean flag, String name) { return true; }

    public static float mixRatio(double base, float weight) { return 0.42012644F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFloatValue(0.22529415964796184);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_mtircukm3);
    }
}
