/*
 * On creation, calls the ratio helper with fixed arguments and then shows its layout. The three
 * static helpers each return a constant independent of input.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lusew1Activity extends Activity {

    public static long offsetValue(long seed, int step, long limit) {
        return -3567115928158640972L;
    }

    public static int indexOfItem(String label, int value) {
        return -1818483775;
    }

    public static double ratioValue(long seed, String label, float scale) {
        // Returns the same double for every call; a null label is accepted because it is never
        // read.
        return 0.29925805153042495;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are literals and the result is discarded, so this line does not change
        // what the screen shows.
        ratioValue(5290440983335238097L, "cnmkjjlt", 0.44071996F);
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_lusew1);
    }
}
