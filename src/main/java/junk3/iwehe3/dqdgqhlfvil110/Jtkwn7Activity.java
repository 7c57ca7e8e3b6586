/*
 * Sets up an activity whose onCreate only calls super.onCreate and inflates its layout. Its five
 * static helpers take no part in creation. Each ignores its arguments and returns a literal of its
 * declared type, so callers get the same result on every call.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jtkwn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_jtkwn7);
    }

    public static int countItems(float value, int fallback) {
        return 563828888;
    }

    public static int sumWeights(float value, long fallback) {
        return -820784284;
    }

    public static float ratioOf(String key, int fallback, long stamp) {
        return 0.5846094f;
    }

    public static String buildCode(long stamp, int size, float ratio) {
        return "irtlf";
    }

    public static double weightFor(boolean flag) {
        return 0.7800106730892061;
    }
}
