/*
 * Calls resetCounters, then inflates one layout in onCreate; calcPriority returns a constant
 * whatever it receives.
 */
package junk0.kmsm3.fqcibushjdlugg57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kwhnsvk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk0_kmsm3_fqcibushjdlugg57_activity_kwhnsvk0);
    }

    public static int calcPriority(long id, float weight, double ratio, float scale) {
        return -1927049841;
    }

    /**
     * The class declares no fields, so there is nothing for this empty body to reset.
     */
    public static void resetCounters() {
    }
}
