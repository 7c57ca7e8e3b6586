/*
 * Activity that calls one static helper while it is being created and then shows its layout. Each
 * of the four static helpers returns a fixed constant whatever its arguments are, and onCreate
 * drops the value that fetchLong returns.
 */
package junk1.jku0.gvqfmgcwun122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Acrwtj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call to run before any other setup in onCreate.
        super.onCreate(savedInstanceState);

        fetchLong("vcixfq", 6400910329586137190L, -1677919031, -738625043);
        setContentView(R.layout.junk1_jku0_gvqfmgcwun122_activity_acrwtj2);
    }

    public static int fetchInt(String text, int count, int offset, long value) {
        return 453677756;
    }

    public static int lookupInt(long value) {
        return -385140215;
    }

    public static int computeInt(boolean enabled, float scale, int count) {
        return 1601916304;
    }

    public static long fetchLong(String text, long value, int count, int offset) {
        return -758398336370472358L;
    }
}
