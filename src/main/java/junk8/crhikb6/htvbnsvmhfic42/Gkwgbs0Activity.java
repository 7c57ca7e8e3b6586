/*
 * Activity that inflates its layout and then calls buildKey, dropping the string it returns; every
 * static helper here returns one fixed value, and none touches shared state.
 */
package junk8.crhikb6.htvbnsvmhfic42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gkwgbs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crhikb6_htvbnsvmhfic42_activity_gkwgbs0);
        buildKey(false);
    }

    public static long readDuration(float factor) {
        return -6816124099647754686L;
    }

    public static double baseLoad() {
        return 0.23775118483836388;
    }

    public static float noiseLevel() {
        return 0.077171385f;
    }

    public static double scaleDuration(long number) {
        return 0.528439618412854;
    }

    /**
     * Returns the same key for true and false, so callers cannot tell the two flags apart by the
     * result.
     */
    public static String buildKey(boolean flag) {
        return "cxqxvy";
    }

}
