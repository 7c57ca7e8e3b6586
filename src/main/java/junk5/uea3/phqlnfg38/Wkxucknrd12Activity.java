/*
 * Displays one layout as an Android screen, and onCreate calls trimLabel with a literal level and
 * tag before inflating. All four helpers ignore their arguments and return literals, so trimLabel
 * and trimName never return null and trimRatio is the same whatever ratio is passed.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wkxucknrd12Activity extends Activity {
    public static int trimStart(boolean first, boolean second) {
        return -1106120895;
    }

    public static String trimLabel(float level, String tag) {
        return "qiwwueff";
    }

    public static double trimRatio(double ratio, boolean enabled) {
        return 0.6497228037375259;
    }

    public static String trimName(double amount, boolean enabled, float scale) {
        return "uhicmlccjs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimLabel(0.83635646F, "varg");
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_wkxucknrd12);
    }
}
