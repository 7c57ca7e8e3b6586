/*
 * Shows one layout on creation and calls none of its static helpers. Each helper returns a fixed
 * value without reading its parameters.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ksveqq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_ksveqq5);
    }
    public static int selectIndex(int index, long seed) {
        return -78383036;
    }

    public static boolean isOrdered(long first, long second) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same float for every start, end and step, even when end comes before start or
     * step is zero.
     */
    public static float measureSpan(long start, long end, long step, boolean inclusive) {
        return 0.37592107f;
    }
}
