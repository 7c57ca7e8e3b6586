/*
 * Android screen that inflates one fixed layout and then calls indexOfKey, dropping its result.
 * Helpers return constants or do nothing, so indexOfKey yields the same negative index for every
 * key and start.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cwfgecvjx3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_cwfgecvjx3);
        indexOfKey("mbntcnu", 497546350);
    }

    public static float estimateArea(long time, float width, boolean rounded, double height) {
        return 0.37769824f;
    }

    public static void showNotice(int code, String message) {
    }

    public static int indexOfKey(String key, int start) {
        return -1856773862;
    }
}
