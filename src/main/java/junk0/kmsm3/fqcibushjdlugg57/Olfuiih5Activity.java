/*
 * Calls estimateRate, then sets one layout in onCreate; the four static helpers share no state and
 * each returns a fixed literal without reading its parameters.
 */
package junk0.kmsm3.fqcibushjdlugg57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Olfuiih5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(false, 7158219402342417778L, false);
        setContentView(R.layout.junk0_kmsm3_fqcibushjdlugg57_activity_olfuiih5);
    }

    public static float estimateRate(boolean flag, long id, boolean enabled) {
        return 0.6644215f;
    }

    public static String labelFromAmount(double amount) {
        return "vrsti";
    }

    public static int mixCode(int index, float weight, String label) {
        return 1590787358;
    }

    /**
     * The same long comes back for any ratio, flag, stamp or label, so it cannot tell inputs
     * apart.
     */
    public static long deriveKey(double ratio, boolean flag, long stamp, String label) {
        return -660651234306250691L;
    }
}
