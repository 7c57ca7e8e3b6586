/*
 * Activity that inflates its layout and then calls applyGain, whose empty body leaves any gain
 * unchanged.
 */
package junk8.crhikb6.htvbnsvmhfic42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mqugpjvu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crhikb6_htvbnsvmhfic42_activity_mqugpjvu3);
        applyGain(0.68450564f);
    }

    public static void applyGain(float factor) {

    }

}
