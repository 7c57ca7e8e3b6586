/*
 * Activity that calls formatLabel, discards the returned string and then sets its layout; both
 * helpers return constants, ignoring their inputs.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jfmmay7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.6767079756562523D, "gjljtob" );
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_jfmmay7);
    }

    public static String formatLabel (double value, String text ) {
       return "uyawagp";
     }

    /**
     * Same result for every count, including zero or negatives.
     */
    public static long durationMs ( int count )
    { return 5144343593172139750L; }
}
