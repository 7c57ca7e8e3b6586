/*
 * Activity that calls statusText, ignores the string it returns, and then sets its content view
 * from its layout resource.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lsmhojoj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusText(false );
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_lsmhojoj8);
    }

    /**
     * Empty body: every argument is ignored and nothing changes.
     */
    public static void applyOffset ( float offset, long time, int index, boolean flag )
    {  }

    public static String statusText ( boolean flag ) {
       return "prrrswkc";
     }
}
