/*
 * Sets its layout and then reads a counter that is a fixed literal. mapIndex likewise returns a
 * fixed int.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tdgjyt5Activity extends Activity {

    public static int mapIndex(float count, String timestamp, int flag) { return -1695206194; }

    public static long readCounter() { return 7017881533047253033L; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_tdgjyt5);

        // Each call returns 7017881533047253033, so every start of the activity sees the same
        // value.
        readCounter();

    }

}
