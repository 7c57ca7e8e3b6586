/*
 * Activity that calls sampleCount during onCreate, ignoring the result, and then inflates its
 * layout; the helpers read no arguments and hold no state.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jlgkij6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleCount();
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_jlgkij6);
    }

    public static double blendValue (String firstText, String secondText, double firstValue, double secondValue ) {
       return 0.5862630659469147D;
     }

    public static float halfRate ( float value )
    { return 0.50646585f; }

    /**
     * Returns the same negative constant on every call.
     */
    public static int sampleCount (  )
    { return -1752501699; }
}
