/*
 * Activity that calls shiftTimestamp with a fixed long, which returns a fixed long unrelated to
 * its input, then inflates its layout.
 */
package junk8.crhikb6.htvbnsvmhfic42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ctshrcq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftTimestamp(-4256097140039712616L);
        setContentView(R.layout.junk8_crhikb6_htvbnsvmhfic42_activity_ctshrcq6);
    }

    public static long shiftTimestamp(long number) {
        return 248274785121999501L;
    }

}
