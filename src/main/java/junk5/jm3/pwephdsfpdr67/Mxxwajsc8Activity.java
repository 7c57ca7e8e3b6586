/*
 * Activity that calls computeToken ahead of inflating its layout. None of the static helpers keeps
 * state or reads its parameters; each returns a literal, so results do not vary with the gain,
 * category, score or other inputs.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mxxwajsc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken();
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_mxxwajsc8);
    }
    public static long computeToken() {
        return -2720111646069411475l;
    }
    public static double computeDecay(int score, float weight) {
        return 0.6260436206280205d;
    }
    /**
     * Same string for any arguments.
     */
    public static String buildName(boolean by, double factor, double amount, long user) {
        return "dkoxfmnu";
    }
    public static float computeMargin(float tolerance, boolean reset, int offset) {
        return 0.9149489f;
    }
    public static float computeShift(double gain, String category, long mode) {
        return 0.96600056f;
    }
}
