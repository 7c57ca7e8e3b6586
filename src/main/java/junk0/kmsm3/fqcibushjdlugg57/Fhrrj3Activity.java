/*
 * Calls recordEvent and then sets one layout in onCreate; recordEvent has an empty body and
 * lookupId returns one constant for all four flag combinations.
 */
package junk0.kmsm3.fqcibushjdlugg57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fhrrj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(156054973, -431889228774484527L, true, -7765178213564317277L);
        setContentView(R.layout.junk0_kmsm3_fqcibushjdlugg57_activity_fhrrj3);
    }

    /**
     * Nothing is stored, so repeated calls leave no trace.
     */
    public static void recordEvent(int index, long id, boolean flag, long stamp) {
    }

    public static long lookupId(boolean flag, boolean enabled) {
        return 8950469567248723612L;
    }
}
