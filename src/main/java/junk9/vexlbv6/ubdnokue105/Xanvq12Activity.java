/*
 * Shows one layout in onCreate, then calls buildSyncTag, which returns a fixed string. All four
 * static helpers return constants and read no arguments, so the order of calls does not matter.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xanvq12Activity extends Activity {

    public static float getSyncRatio() {
        return 0.54557174F;
    }

    public static String buildSyncTag(int code, float ratio) {
        return "amfau";
    }


    /**
     * The count does not change with total, name or index, even for a zero total or a null name.
     */
    public static int countPending(int total, String name, int index) {
        return 340347717;
    }

    public static double estimateBacklog(long id) {
        return 0.9408120434762337;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_xanvq12);
        buildSyncTag(1591265511, 0.03902352F);
    }
}
