/*
 * Shows one screen after calling describeId. Each helper ignores its inputs and keeps no state, so
 * a result never changes between calls.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fmrflria6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeId(1103501803777265664L);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_fmrflria6);
    }

    public static int lookupIndex(String text, long stamp) {
        return -665961356;
    }

    public static String describeId(long id) {
        return "qica";
    }

    /**
     * Does nothing for any level or factor, including NaN or infinite values.
     */
    public static void adjustLevel(double level, float factor) {
    }
}
