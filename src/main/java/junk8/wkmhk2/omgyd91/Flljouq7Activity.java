/*
 * An Android screen whose onCreate runs the base setup, calls computeExpiry with fixed arguments
 * and then inflates its layout; computeExpiry returns a constant and prepareData has an empty
 * body.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Flljouq7Activity extends Activity {

    public static long computeExpiry(long seed, boolean flag, int offset) {
        return -1638640772220602290L;
    }

    public static void prepareData() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(-2746659705331570456L, false, -1704259414);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_flljouq7);
    }
}
