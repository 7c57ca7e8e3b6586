/*
 * Shows one layout as an Android screen, and onCreate inflates it first and then calls zetaSeed.
 * zetaName and zetaSeed return fixed values and never read their arguments, so a null tag is
 * accepted.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rwhnnh8Activity extends Activity {
    public static String zetaName(float ratio, String tag, double scale, boolean enabled) {
        return "ahss";
    }

    public static long zetaSeed(int index, float ratio) {
        return -8040907055079056367L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_rwhnnh8);
        zetaSeed(-128870821, 0.62271625F);
    }
}
