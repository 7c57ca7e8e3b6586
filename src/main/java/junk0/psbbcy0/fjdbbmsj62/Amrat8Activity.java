/*
 * Activity that calls getWeight, discards the constant float it returns, and then sets its layout;
 * computeRatio and getRetries also return fixed values, with computeRatio ignoring its arguments.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Amrat8Activity extends Activity {

    public static double computeRatio(float first, String name, float second) { return 0.37667362566060114; }

    public static int getRetries() { return 392916792; }

    public static float getWeight() { return 0.123120785F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_amrat8);
    }
}
