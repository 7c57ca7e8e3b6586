/*
 * Shows one layout, with no other work in onCreate. The two estimate helpers return fixed floats
 * and read none of their arguments.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jcjjdb2Activity extends Activity {

    /**
     * Both length parameters are ignored, so 0.29011202 comes back for any size.
     */
    public static float estimateLength(long height, int length, int length1) {
        return 0.29011202F;
    }

    public static float estimateWidth(long width, float location, double checksum) {
        return 0.47057384F;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_jcjjdb2);

    }

}
