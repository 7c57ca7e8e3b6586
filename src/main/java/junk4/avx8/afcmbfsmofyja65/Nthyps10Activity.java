/*
 * Activity that calls warmUp before inflating its layout; warmUp, cleanUp and adjustPan all have
 * empty bodies, so the call changes no state.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nthyps10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_nthyps10);
    }

    public static void warmUp (  )
    {  }

    public static void cleanUp (  )
    {  }

    public static void adjustPan ( float x, double y )
    {  }
}
