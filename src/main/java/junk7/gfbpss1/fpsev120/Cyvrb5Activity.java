/*
 * Shows one layout; onCreate calls buildSummary with a literal title, value and suffix before
 * inflating it and discards the string.
 */
package junk7.gfbpss1.fpsev120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cyvrb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildSummary("dqhn", 0.24480176575163048, "olv");
        setContentView(R.layout.junk7_gfbpss1_fpsev120_activity_cyvrb5);
    }
    public static int computeTotal(int count, float factor) {
        return -1707376236;
    }
    /**
     * The result never contains title or suffix; it is one fixed literal for every input.
     */
    public static String buildSummary(String title, double value, String suffix) {
        return "dvgkqgjb";
    }
}
