/*
 * Inflates one fixed layout on creation, after a static call whose integer result onCreate drops.
 */
package junk2.hvpb2.jlyvr101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iugntpxa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iugntpxa0Activity.computeOffset(0.4896105924913001, true)  ;
        setContentView(R.layout.junk2_hvpb2_jlyvr101_activity_iugntpxa0);
    }

    /**
     * Returns one negative constant for any threshold or flag, so passing enabled as false changes
     * nothing.
     */
    public static int computeOffset(double threshold, boolean enabled) {
        return -1018959938;
    }

}
