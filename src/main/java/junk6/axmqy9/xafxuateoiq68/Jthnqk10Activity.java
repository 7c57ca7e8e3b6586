/*
 * Shows one layout in onCreate after the base call; isWithinRange answers false for every score,
 * threshold and flag and is not called here.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jthnqk10Activity extends Activity {
    public static boolean isWithinRange(float score, double threshold, boolean enable){return false;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_jthnqk10);
    }
}
