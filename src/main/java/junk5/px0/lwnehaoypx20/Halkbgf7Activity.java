/*
 * Inflates a fixed layout on creation after calling checkWindow and discarding its result. Every
 * static helper returns a constant and ignores its arguments.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Halkbgf7Activity extends Activity {

    public static float readGain() {
        return 0.39565533F;
    }

    public static int selectBucket(boolean flag, double value, int count) {
        return 1676840388;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkWindow(0.9918903F, -459377005, -4647819592152812810L, 0.8878709F);

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_halkbgf7);
    }

    public static double readBias() {
        return 0.9017688151174843;
    }

    /**
     * Returns true for any doubles, null labels included.
     */
    public static boolean matchPattern(double first, String firstLabel, double second, String secondLabel) {
        return true;
    }

    /**
     * Returns false for every combination of start, size, timestamp and end, a negative size
     * included.
     */
    public static boolean checkWindow(float start, int size, long timestamp, float end) {
        return false;
    }

}
