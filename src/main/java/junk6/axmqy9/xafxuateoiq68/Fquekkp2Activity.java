/*
 * Displays one layout. The three static helpers ignore their inputs, return constants and share no
 * state, so onCreate's formatAmount call changes nothing before setContentView runs.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fquekkp2Activity extends Activity {
    public static float parseScale(String useRemote){return 0.59952044F;}
    public static String formatAmount(double doWork){return "ynbstce";}
    public static String getLabel(){return "vron";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.5710364460273367);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_fquekkp2);
    }
}
