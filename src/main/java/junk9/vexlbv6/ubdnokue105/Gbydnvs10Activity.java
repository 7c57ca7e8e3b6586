/*
 * Shows one layout in onCreate after first calling resolveThemeName. That method returns one fixed
 * string and ignores the name, fallback, flag and scale, so null inputs cannot change its result.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gbydnvs10Activity extends Activity {

    public static String resolveThemeName(String name, boolean flag, float scale, String fallback) {
        return "axfemtx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveThemeName("tlso", false, 0.36510116F, "hkgycui");
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_gbydnvs10);
    }
}
