/*
 * Calls openFile with a fixed path and read-only flag before inflating its layout; openFile and
 * drawOverlay have empty bodies, so nothing is opened or drawn.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Klwff1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFile("oibhpar",false);
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_klwff1);
    }

    public static void drawOverlay(String name,float x,long duration,float y) {
    }

    public static int getColorIndex(float extra,boolean compact) {
        return -1532178955;
    }

    /**
     * Returns a constant for any input, as getColorIndex above does.
     */
    public static int getPriority(String name,double extra,float value,boolean compact) {
        return 415219440;
    }

    public static void openFile(String path,boolean readOnly) {
    }
}
