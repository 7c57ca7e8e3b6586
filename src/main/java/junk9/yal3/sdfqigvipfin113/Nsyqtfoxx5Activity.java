/*
 * Shows one layout from onCreate after calling buildSettingsKey, which returns one fixed string
 * for any ids, flag and ratio, so two different ids produce the same key. The label and weight
 * getters also return constants.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nsyqtfoxx5Activity extends Activity {

    public static String buildSettingsKey(long id, boolean flag, long other, double ratio) {
        return "mwbwhvh";
    }

    public static String getSettingsLabel() {
        return "pncfixp";
    }

    public static float getSettingsWeight() {
        return 0.8342498F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSettingsKey(-3118959658372374169L, true, -3051017137175860588L, 0.3475708994900538);
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_nsyqtfoxx5);
    }
}
