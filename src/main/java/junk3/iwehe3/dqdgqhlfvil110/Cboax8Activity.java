/*
 * Sets up an activity that calls the empty static reset before inflating its layout, so creation
 * does nothing beyond showing that layout.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cboax8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_cboax8);
    }

    public static void reset() {}
}
