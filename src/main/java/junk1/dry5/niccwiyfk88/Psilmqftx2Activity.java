/*
 * On creation the activity calls getDefaultZoom, drops the returned float, and loads its layout;
 * both helpers take no arguments and return fixed constants.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Psilmqftx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultZoom();
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_psilmqftx2);

    }

    public static float getDefaultZoom() {
        return 0.6071816F;
    }

    public static double getDefaultThreshold() {
        return 0.22685681164832894;
    }

}
