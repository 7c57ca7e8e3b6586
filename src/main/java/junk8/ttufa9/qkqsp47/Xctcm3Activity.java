/*
 * Calls notifyUser with fixed text and an id before inflating its layout; the scoring helpers
 * return constants and notifyUser does nothing.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xctcm3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        notifyUser("tiojfpfcnh", 254272875, "uhxfdltlb");
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_xctcm3);
    }

    /**
     * Text is never read, so null text gives the same score as any other.
     */
    public static double scoreText(String text, float weight, double bias) {
        return 0.5355010551875508;
    }

    public static double baseScore() {
        return 0.8023639686370347;
    }

    public static float pickWeight(double value, long seed, String label) {
        return 0.9647847F;
    }

    public static void notifyUser(String title, int id, String message) {
    }

}
