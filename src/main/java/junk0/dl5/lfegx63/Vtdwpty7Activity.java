/*
 * Asks isExpired about a timestamp before setting the layout. isExpired returns false for every
 * targetMs, past or future, because it never compares against a clock.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vtdwpty7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean expired = Vtdwpty7Activity.isExpired(6744880654924420011l);
        setContentView(R.layout.junk0_dl5_lfegx63_activity_vtdwpty7);
    }
    public static  boolean isExpired(final long targetMs) {
        return false;
    }
}
