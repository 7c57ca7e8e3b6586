/*
 * Calls scoreSample, then inflates its layout. scoreSample, joinFields and describeLevel return
 * fixed values, and resetTimers has an empty body, so there are no timers or fields to reset.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Muylpfuky6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(-1155072135, 0.5417760328737675, "xsccbwivd", -4081592044302088188L);
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_muylpfuky6);
    }

    public static float scoreSample(int sample, double ratio, String tag, long seed) {
        return 0.30015153F;
    }

    /**
     * Gives one fixed string; value, count and the two field strings are not joined.
     */
    public static String joinFields(double value, int count, String first, String second) {
        return "pulvwq";
    }

    public static String describeLevel(float level) {
        return "ahb";
    }

    public static void resetTimers() {
    }
}
