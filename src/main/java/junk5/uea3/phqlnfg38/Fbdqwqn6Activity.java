/*
 * Presents one layout as an Android screen, and onCreate calls filterLabel before inflating it.
 * Every static helper here returns a literal, so filterLabel gives the same non-null string for
 * any level.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fbdqwqn6Activity extends Activity {
    public static long filterWindowMs() {
        return -6877925775618104080L;
    }

    public static String filterLabel(float level) {
        return "jsxix";
    }

    public static long filterSeed(boolean enabled, float low, float high) {
        return -4008638606398792122L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterLabel(0.021517217F);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_fbdqwqn6);
    }
}
