/*
 * Shows one layout, then calls canExport after setContentView. canExport answers false for any id,
 * name or tag, and computeExportSize returns a fixed long, so neither reads its input.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xtdqfdkw11Activity extends Activity {

    public static long computeExportSize(String name, double ratio, long id) {
        return 26305185423293819L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_xtdqfdkw11);
        canExport(-1387802997467667527L, "lbic", "geqxxrrn");
    }

    public static boolean canExport(long id, String name, String tag) {
        return false;
    }
}
