/*
 * Inflates one layout after calling applyFlag(true). applyFlag's body is empty, so the flag
 * changes nothing.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pdclv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pdclv6Activity.applyFlag(true);
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_pdclv6);
    }

    /**
     * Returns 724597821 for any key, flag or ratio, including a null key, since no argument is
     * read.
     */
    public static int getCode(String key, boolean flag, double ratio) {
        return 724597821;
    }

    public static void applyFlag(boolean enabled) {
    }
}
