/*
 * Only inflates the layout in onCreate. Its two static helpers return literals that do not depend
 * on any argument.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rdyvnc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_rdyvnc3);
    }

    public static long defaultDelay() {
        return -7750121757841151172L;
    }

    /**
     * Gives the same double for any factor, count or stamp, including zero.
     */
    public static double sampleWeight(float factor, int count, long stamp) {
        return 0.08509355478146252;
    }
}
