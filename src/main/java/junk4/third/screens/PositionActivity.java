/*
 * Inflates a fixed layout, then calls readPosition and discards the constant int it returns. The
 * other helpers are unused here and also return constants.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class PositionActivity extends Activity {

    public static double readThreshold() {
        return 0.6912292313227804d;
    }

    /**
     * Always true, whatever threshold, invert, len or timeout is passed.
     */
    public static boolean isEligible(double threshold,boolean invert,int len,double timeout) {
        return true;
    }

    public static int readPosition() {
        return -1656257690;
    }

    /**
     * The seed is ignored, so every seed gives the same int.
     */
    public static int readOffset(int seed) {
        return -1869705264;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tl8_ioykwm96_activity_tubnt0);

        readPosition();
    }

}
