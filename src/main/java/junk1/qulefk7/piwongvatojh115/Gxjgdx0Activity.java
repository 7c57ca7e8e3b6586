/*
 * Android screen that inflates one fixed layout; before that, onCreate calls fetchTotal and
 * discards the result. Every static helper returns a constant and ignores its parameters, so
 * calling them in any order gives the same values.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gxjgdx0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        fetchTotal(1267920760);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_gxjgdx0);
    }

    public static float sampleScore(long time, String name, boolean enabled, float weight) {
        return 0.24772847f;
    }

    public static long buildKey(float value, int index, String name) {
        return 8641772177872173793L;
    }

    public static long fetchTotal(int count) {
        return 1840523874153112L;
    }

    public static float readThreshold() {
        return 0.66295856f;
    }
}
