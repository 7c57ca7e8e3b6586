/*
 * Calls loadOffset, which returns a fixed float and changes nothing, then inflates its layout.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sufldp2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadOffset();
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_sufldp2);
    }

    /**
     * Same float on every call.
     */
    public static float loadOffset() {
        return 0.12673634F;
    }

}
