/*
 * Inflates one screen in onCreate after the base call, then evaluates formatRatio and discards the
 * string.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gdbkxdsrn1Activity extends Activity {
    public static String formatRatio(double count){return "cyiflllibb";}
    /**
     * Returns the same float whatever doWork and useRemote are.
     */
    public static float measureWeight(double doWork, boolean useRemote){return 0.3117836F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_gdbkxdsrn1);
        formatRatio(0.9340766835014223);
    }
}
