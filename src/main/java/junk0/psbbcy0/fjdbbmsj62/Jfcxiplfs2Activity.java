/*
 * Activity that calls saveRecord, an empty method, with a name, timestamp and two flags before
 * setting its layout; parseRatio, isMatch and sampleMean each return a fixed value, isMatch always
 * false, without reading their parameters.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jfcxiplfs2Activity extends Activity {

    public static double parseRatio(String text) { return 0.7359543809990371; }

    public static boolean isMatch(int index, String pattern, float threshold) { return false; }

    public static double sampleMean(long start, float weight, long end) { return 0.7555649431982983; }

    public static void saveRecord(String name, long timestamp, boolean first, boolean second) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord("nsx", -7611442918198747878L, true, false);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_jfcxiplfs2);
    }
}
