/*
 * Calls buildTitle with fixed values, then inflates its layout; buildTitle returns the same string
 * for any weight, value or tag, and logMetric has an empty body, so no metric is kept.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lambgnni3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.20591218272420853,7896905554321372703L,"mkuo");
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_lambgnni3);
    }

    public static void logMetric(int weight,double max,long duration) {
    }

    public static String buildTitle(double weight,long value,String tag) {
        return "rpugv";
    }
}
