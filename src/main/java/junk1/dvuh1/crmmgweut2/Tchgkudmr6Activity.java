/*
 * On creation the activity calls isGuideEnabled with constant arguments and discards the result
 * before loading its layout. The three boolean checks return false for any input, getGuideColor
 * returns a fixed int, and resetGuide has an empty body, so nothing is reset.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tchgkudmr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGuideEnabled(0.4925905480853786, true, -9066335256284737825L);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_tchgkudmr6);

    }

    public static boolean isGuideVisible(double value, long number, long otherNumber) {
        return false;
    }

    public static int getGuideColor() {
        return 1804339371;
    }

    public static void resetGuide() {
    }

    public static boolean isGuideEnabled(double value, boolean flag, long number) {
        return false;
    }

    public static boolean isGuideAligned(float factor, float otherFactor) {
        return false;
    }

}
