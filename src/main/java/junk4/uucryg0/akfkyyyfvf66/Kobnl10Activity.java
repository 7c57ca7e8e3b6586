/*
 * Activity that formats a fixed double through a static helper before setting its layout; the
 * helper returns one six-letter string for any value.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kobnl10Activity extends Activity {

public static String formatName(double value){return "rmsqav";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(0.7759884373889553);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_kobnl10);
    }
}
