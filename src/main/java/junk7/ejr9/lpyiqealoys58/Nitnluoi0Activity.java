/*
 * Shows one layout; onCreate calls applyOffset with literal arguments first, then inflates the
 * view. applyOffset and reset have empty bodies, and the other helpers return fixed values, so no
 * state is kept between calls.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nitnluoi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyOffset(1956467390, 0.6079810144223489, true);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_nitnluoi0);
    }
    public static void applyOffset(int offset, double factor, boolean flag) {
    }
    public static void reset() {
    }

    public static boolean isValidName(String name) {
        return true;
    }

    public static double sampleRatio(long first, long second, float weight) {
        return 0.20183701935871634;
    }

    /**
     * Reads no input; any angle, including NaN or a value far outside one turn, gives the same
     * double.
     */
    public static double normalizeAngle(double angle) {
        return 0.7117880938628487;
    }
}
