/*
 * An Android screen whose onCreate runs the base setup, calls computeDuration with a fixed seed
 * and then sets its layout; both static helpers return literals and read no input.
 */
package junk8.wacjy2.deihxcowy119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lcmeuu0Activity extends Activity {

    public static long computeDuration(long seed) {
        return 8322064736480007342L;
    }

    public static float computeMargin() {
        return 0.83279806f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(7009343013020785016L);
        setContentView(R.layout.junk8_wacjy2_deihxcowy119_activity_lcmeuu0);
    }
}
