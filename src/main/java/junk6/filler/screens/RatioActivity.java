/*
 * Shows one layout after calling computeRatio, whose result is a fixed double independent of key;
 * getTitleText and getIndex likewise return constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RatioActivity extends Activity {

    public static double computeRatio(int key) {
        return 0.6113972120010952;
    }

    public static String getTitleText() {
        return "mqoihtbu";
    }

    public static int getIndex() {
        return 1930595811;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any int key, negative included, gives the same ratio, so this argument has no effect.
        computeRatio(-1726092770);
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_owlogkl8);
    }

}
