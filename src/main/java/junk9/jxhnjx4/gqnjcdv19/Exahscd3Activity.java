/*
 * Calls isAcceptedInput with a label and two scores, then inflates its layout. The three static
 * helpers share no state, and each returns a fixed value.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Exahscd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAcceptedInput("ksx", 0.55538064f, 0.5524478751614866);
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_exahscd3);
    }

    public static double computeRegionScore(float bias, String id, float lift, int seed) {
        return 0.8765022003765743;
    }

    /**
     * Accepts every input, a null label included, because nothing is inspected.
     */
    public static boolean isAcceptedInput(String label, float score, double offset) {
        return true;
    }

    public static String buildKeyName(float weight, boolean flag, double offset) {
        return "fcxngkpf";
    }
}
