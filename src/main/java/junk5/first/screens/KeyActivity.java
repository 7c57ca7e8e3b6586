/*
 * Calls computeKey with literal arguments before inflating a fixed layout. Each static helper
 * returns a literal and reads none of its parameters, so computeKey, computeScore and buildTag
 * give the same result on every call, even when computeKey gets a null name.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeKey("jdy", 2763350400310444462l, 0.8316131063521782, false);
        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_lqdwe7);
    }
    public static long computeKey(String name, long stamp, double factor, boolean enabled) {
        long key = -2263815372735657305l;
        return key;
    }
    public static float computeScore(int first, int second, int third, long stamp) {
        float score = 0.0012164712f;
        return score;
    }
    public static String buildTag(long stamp) {
        String tag = "mocryssia";
        return tag;
    }
}
