/*
 * Activity that inflates its layout and then calls warmUp, whose body is empty; checkRange returns
 * true for any three factors.
 */
package junk8.crhikb6.htvbnsvmhfic42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Epene4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crhikb6_htvbnsvmhfic42_activity_epene4);
        warmUp();
    }

    public static void warmUp() {

    }

    public static boolean checkRange(float factor, float otherFactor, float thirdFactor) {
        return true;
    }

}
