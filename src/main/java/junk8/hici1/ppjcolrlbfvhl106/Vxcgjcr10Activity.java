/*
 * Shows one screen after calling buildReport with literal strings. Each helper returns a fixed
 * literal whatever its arguments are.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vxcgjcr10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildReport("aafycq", "piehqci", true, "ultur");
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_vxcgjcr10);
    }

    public static float scoreSample(String text, int first, double ratio, int second) {
        return 0.058656335f;
    }

    public static int countHits(long stamp, String text, int count) {
        return 810948241;
    }

    public static int lookupCode(String text, long stamp, int count) {
        return 1641218438;
    }

    /**
     * The result does not contain the title, body or footer; the same string comes back for any
     * input.
     */
    public static String buildReport(String title, String body, boolean enabled, String footer) {
        return "fivw";
    }
}
