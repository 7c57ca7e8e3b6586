/*
 * Activity whose onCreate calls scaleFactor with two doubles, a count and a weight, drops the
 * fixed float it returns, and sets its layout; scoreText likewise returns a constant whatever its
 * inputs.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cdekiervi1Activity extends Activity {

    public static float scoreText(float weight, int count, String text) { return 0.64137506F; }

    public static float scaleFactor(double first, int count, double second, float weight) { return 0.35415506F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.24249377694042695, 1789931417, 0.8390598011773128, 0.7824872F);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_cdekiervi1);
    }
}
