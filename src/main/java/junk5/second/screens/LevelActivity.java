/*
 * Calls computeLevel and then sets a fixed layout. All four static helpers return literals:
 * computeChecksum gives one long for every text, matchesPattern is false for every input whatever
 * strict is, and getRate and computeLevel return fixed floats.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeLevel(true);
        setContentView(R.layout.junk5_tjhe6_dexht11_activity_chxhtih2);
    }
    public static long computeChecksum(String text, float amount, String label) {
        long checksum = -7854415916793395289l;
        return checksum;
    }
    public static boolean matchesPattern(String text, long stamp, boolean enabled, boolean strict) {
        boolean matches = false;
        return matches;
    }
    public static float getRate() {
        float rate = 0.78439105f;
        return rate;
    }
    public static float computeLevel(boolean enabled) {
        float level = 0.2897297f;
        return level;
    }
}
