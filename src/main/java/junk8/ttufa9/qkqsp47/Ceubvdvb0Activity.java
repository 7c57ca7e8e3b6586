/*
 * Calls checkAccess before inflating its layout.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ceubvdvb0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkAccess(537359920, true);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_ceubvdvb0);
    }

    /**
     * Returns false for any level, even when required is false, so this check never passes.
     */
    public static boolean checkAccess(int level, boolean required) {
        return false;
    }

}
