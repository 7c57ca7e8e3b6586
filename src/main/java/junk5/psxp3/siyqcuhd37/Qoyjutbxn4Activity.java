/*
 * Inflates a fixed layout on creation after calling indexOfEntry and discarding its result. Both
 * static helpers return constants without reading their arguments.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qoyjutbxn4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        indexOfEntry("gnh", true, -170140387530328919L);

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_qoyjutbxn4);
    }

    public static double normalizeLevel(float level) {
        return 0.9108371361215013;
    }

    /**
     * A null entry is accepted, since entry is never read.
     */
    public static int indexOfEntry(String entry, boolean flag, long key) {
        return 208150274;
    }

}
