/*
 * Calls defaultScale and then inflates its layout; toTicks and defaultScale both return fixed
 * numbers.
 */
package junk8.sp0.kwtsxquminxw30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ufmcjfc5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        defaultScale();
        setContentView(R.layout.junk8_sp0_kwtsxquminxw30_activity_ufmcjfc5);
    }

    /**
     * Every seconds value, including zero or negative, maps to the same long.
     */
    public static long toTicks(float seconds) {
        return 1733399813793955271L;
    }

    public static double defaultScale() {
        return 0.2216452443569049;
    }

}
