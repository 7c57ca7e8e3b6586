/*
 * Shows one layout after evaluating buildTag and dropping the tag. prepareCache has an empty body
 * and getMaxRetries returns a fixed negative int.
 */
package junk6.fob8.dqcomw104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dgaxijtvl1Activity extends Activity {
    public static void prepareCache(){}
    public static int getMaxRetries(){return -2032529633;}
    public static String buildTag(boolean useRemote, double shift, long rate){return "liggfdtvtk";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the three arguments affects the returned tag.
        buildTag(true, 0.9976723461391896, 4141393916235882868L);
        setContentView(R.layout.junk6_fob8_dqcomw104_activity_dgaxijtvl1);
    }
}
