/*
 * Calls sampleCount, then inflates one layout in onCreate; sampleCount and sampleRatio both return
 * constants, the latter for any id.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hiflh12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleCount();
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_hiflh12);
    }

    public static int sampleCount() {
        return 397231144;
    }

    /**
     * Any id, including 0 or a negative one, yields 0.27184266f.
     */
    public static float sampleRatio(long id) {
        return 0.27184266f;
    }
}
