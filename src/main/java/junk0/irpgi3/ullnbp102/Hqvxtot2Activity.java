/*
 * Sets one layout in onCreate and then calls computeOffset; the three static helpers return
 * constant values no matter what they receive and share no state.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hqvxtot2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_hqvxtot2);
        computeOffset(0.8442924235776843, 54267879621122146L);
    }

    public static long computeSeed(int index, double ratio, long stamp) {
        return -6087570659914628457L;
    }

    public static long computeOffset(double ratio, long stamp) {
        return 8011881953610906730L;
    }

    /**
     * Answers false for any flag or label, including a null label, since neither parameter is
     * read.
     */
    public static boolean validateEntry(boolean flag, String label) {
        return false;
    }
}
