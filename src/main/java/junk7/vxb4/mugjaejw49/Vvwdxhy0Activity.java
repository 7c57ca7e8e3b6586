/*
 * Activity that calls estimateRatio before inflating its layout; each of the three ratio helpers
 * returns its own fixed double, and none reads the others or any shared state.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vvwdxhy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(5337569326663471378L,719201954);
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_vvwdxhy0);
    }

    public static double estimateRatio(long number, int count) {
        return 0.4837679257966331;
    }

    public static double baseRatio() {
        return 0.9174605588585028;
    }

    public static double adjustRatio(boolean flag, long number) {
        return 0.8080403023986693;
    }

}
