/*
 * On start, computes a checksum through a helper that returns one constant, then shows its layout.
 * The timer, logging and queue helpers have empty bodies.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sixmhver6Activity extends Activity {

    /**
     * Gives the same long for every combination of flag, peak, text and volume.
     */
    public static long computeChecksum(boolean index, double peak, String speed, int volume) { return -2820733637811934374L; }

    public static void pauseTimer() {}

    public static void logEvent(boolean checksum, String delta, float height, long point) {}

    public static void flushQueue() {}

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeChecksum(true, 0.46215464488461455, "dvcrq", -1433762140);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_sixmhver6);

    }

}
