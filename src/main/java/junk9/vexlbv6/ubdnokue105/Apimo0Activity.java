/*
 * Shows one screen by loading one layout in onCreate. The static helpers beside it each return a
 * fixed value and ignore every argument, so their results never depend on input. No fields exist,
 * so the activity and the helpers share no state.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Apimo0Activity extends Activity {

    /**
     * Returns the same string for any code, flag or range, even when start is greater than end.
     */
    public static String buildLabel(int code, boolean flag, float start, float end) {
        return "lpsfayhaxc";
    }


    public static int getScaledIndex(float scale, int index) {
        return 1639602138;
    }


    public static boolean checkThreshold(int limit, float value) {
        return true;
    }

    public static long computeSeed(float ratio, boolean enabled) {
        return 5413613180467360716L;
    }

    public static String getHintText() {
        return "xcnut";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-1309958710, true, 0.22539818F, 0.18354487F);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_apimo0);
    }
}
