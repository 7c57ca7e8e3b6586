/*
 * Calls buildSummary with fixed values, then sets one layout in onCreate; buildSummary returns one
 * short literal string and reads none of its four arguments.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Semctbypq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(4485595025089717264L, true, 0.7129652f, 5607689069357953878L);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_semctbypq0);
    }

    public static String buildSummary(long id, boolean flag, float weight, long stamp) {
        return "yvfk";
    }
}
