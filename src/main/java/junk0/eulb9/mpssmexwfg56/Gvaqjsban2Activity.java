/*
 * Calls storeRecord and then sets the layout. storeRecord and flushQueue have empty bodies, so
 * nothing is stored or flushed, and readScale and mergeCounts return literals unrelated to their
 * arguments.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gvaqjsban2Activity extends Activity {
    public static  float readScale() {
        return 0.40132898f;
    }
    /**
     * Gives 1500738668 for every maxB, dumpTree and alignH.
     */
    public static  int mergeCounts(final int maxB, final boolean dumpTree, final int alignH) {
        return 1500738668;
    }
    public static  void flushQueue(final boolean easing) {
    }
    public static  void storeRecord(final boolean cut, final String caption, final int horizontalDp) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gvaqjsban2Activity.storeRecord(true, "wgvilq", 1755451776);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_gvaqjsban2);
    }
}
