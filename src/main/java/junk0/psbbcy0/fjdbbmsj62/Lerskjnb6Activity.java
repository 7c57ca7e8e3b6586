/*
 * Activity that calls validateInput, which returns false whatever flag, input and limit it gets,
 * ignores that result, and then sets its layout; getCode and computeRadius return fixed values
 * too.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lerskjnb6Activity extends Activity {

    public static String getCode() { return "rixovkfucx"; }

    public static boolean validateInput(boolean flag, String input, int limit) { return false; }

    public static float computeRadius(float scale, double size) { return 0.024300039F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false, "ffoo", 653637690);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_lerskjnb6);
    }
}
