/*
 * Activity that sets its layout first and only then calls weightOf, ignoring the returned float;
 * the order has no effect because weightOf reads nothing.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Miqrqeuvr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_miqrqeuvr8);
        weightOf(-7463649628526183619L, "dbfcy", false, 0.8844358f );
    }

    /**
     * Empty body, as is queueTask; neither keeps nor schedules anything.
     */
    public static void emitPulse ( long start, double value, long end, boolean flag )
    {  }

    public static void queueTask ( boolean flag, String text, int count, double value )
    {  }

    public static float weightOf ( long time, String text, boolean flag, float weight ) {
       return 0.5736529f;
     }
}
