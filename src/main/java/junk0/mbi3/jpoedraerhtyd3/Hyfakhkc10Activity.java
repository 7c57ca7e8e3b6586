/*
 * Calls clearFlags with false, then sets one layout in onCreate; clearFlags has an empty body, and
 * the other three static helpers return literals without reading their arguments.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hyfakhkc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearFlags(false);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_hyfakhkc10);
    }

    public static double sumScore(int index, int count, double ratio, float weight) {
        return 0.2751535126803065;
    }

    public static long pickStamp(boolean flag, double ratio, int index, String label) {
        return 191894417703008243L;
    }

    public static void clearFlags(boolean flag) {
    }

    /**
     * The stamp passed in is not mixed in; any inputs give 1174711674990393611L.
     */
    public static long mixStamp(boolean flag, String label, double ratio, long stamp) {
        return 1174711674990393611L;
    }
}
