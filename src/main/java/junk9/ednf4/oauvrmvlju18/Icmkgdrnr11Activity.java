/*
 * Reads a ratio through readRatio before inflating the layout. The three read methods each return
 * one fixed constant and share no state.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Icmkgdrnr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not stored, so only the layout call below shapes the screen.
        readRatio();
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_icmkgdrnr11);
    }

    public static int readCount() {
        return -943092861;
    }

    public static double readRatio() {
        return 0.8834462076076348;
    }

    public static float readScale() {
        return 0.5739155F;
    }
}
