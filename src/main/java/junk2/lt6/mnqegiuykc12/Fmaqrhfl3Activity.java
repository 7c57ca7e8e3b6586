/*
 * Scales an offset with fixed arguments before inflating one fixed layout, keeping nothing from
 * the call; wrapping, token-index, hashing and flag-toggling helpers are also declared but not
 * reached from onCreate.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fmaqrhfl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fmaqrhfl3Activity.scaleOffset(-7114717266748876820L, "tgsglsuhq", false, 0.06155649976099664)  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_fmaqrhfl3);
    }

    public static String wrapLabel(boolean buffer, String hMax, float hMin) {
        return "rchppgb";
    }

    public static int indexOfToken(String left, float baseDelay, long offset, int mix) {
        return 162553477;
    }

    /**
     * Equal and unequal inputs alike get the same int, as no argument is read.
     */
    public static int hashKey(int sigma, double volume, String actimer, long mix) {
        return 1963667578;
    }

    public static void toggleFlags(boolean q0, boolean hMax) {}

    public static long scaleOffset(long epsilon, String input, boolean baseDelay, double mu) {
        return 6996243979312151424L;
    }

}
