/*
 * Inflates a fixed layout on creation after calling measureDistance with a fixed label and value,
 * then discarding the constant distance it returns.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xnhbvxa2Activity extends Activity {

    public static double measureDistance(String label, long value) {
        return 0.840284308783179;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance("shuh", 4867208690834742116L);

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_xnhbvxa2);
    }

}
