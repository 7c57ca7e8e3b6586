/*
 * Shows one fixed layout on creation; isValid returns true for every input, including null.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Etsuksshn6Activity extends Activity {

    public static boolean isValid(String beta) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; this runs before the layout is set.
        isValid("nrdeub");
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_etsuksshn6);
    }
}
