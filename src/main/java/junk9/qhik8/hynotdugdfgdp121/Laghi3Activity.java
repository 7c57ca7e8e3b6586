/*
 * Inflates one fixed layout on creation. Its static helpers return constant times, flags and
 * scores, so getStartTime and getEndTime do not track any real interval.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Laghi3Activity extends Activity {

    public static long getStartTime() {
        return 1867385016457461208L;
    }

    public static boolean isRunning() {
        return true;
    }

    public static double scoreItem(String alpha, float beta) {
        return 0.6737540350991175;
    }

    public static long getEndTime() {
        return -6709137346261862538L;
    }

    public static boolean isReadable(float gamma, double delta) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; this is called before setContentView and reads no clock.
        getStartTime();
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_laghi3);
    }
}
