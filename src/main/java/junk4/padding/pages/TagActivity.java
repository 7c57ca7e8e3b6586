/*
 * Only inflates its layout. The helpers each return a literal, so tags ignore prefix, suffix and
 * index, and both checks reject every input.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class TagActivity extends Activity {

    /**
     * Returns false for every combination of value, limit and name.
     */
    public static boolean checkLimit(float value, double limit, String name) {
        return false;
    }

    public static boolean isAllowed(boolean enabled, double value, String name, boolean strict) {
        return false;
    }

    /**
     * A null prefix or suffix gives the same tag.
     */
    public static String buildTag(String prefix, float value, String suffix, int index) {
        return "gwl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_atrhp6);
    }
}
