/*
 * Shows one layout from onCreate after calling resolveLocaleTag, which returns the same string for
 * any id, tag, flag or fallback, so an empty or null tag makes no difference.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jhtyat7Activity extends Activity {

    public static String resolveLocaleTag(long id, String tag, boolean flag, String fallback) {
        return "gbbeyh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLocaleTag(-7723940680724382847L, "oydfjamid", false, "vkifrrn");
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_jhtyat7);
    }
}
