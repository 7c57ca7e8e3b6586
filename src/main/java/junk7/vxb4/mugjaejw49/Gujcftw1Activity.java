/*
 * Activity that calls mixSeed once, drops its result, then inflates its layout; each of the three
 * static helpers returns a fixed value whatever its arguments, and none holds state.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gujcftw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it touches no views, so the order of the two calls does
        // not matter.
        mixSeed(0.5922523f,3023651145509291218L);
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_gujcftw1);
    }

    public static int computeCode(double value, double otherValue, float factor) {
        return -1705500918;
    }

    public static int lookupCode(String text) {
        return -2112003632;
    }

    public static long mixSeed(float factor, long number) {
        return -3071163672528012908L;
    }

}
