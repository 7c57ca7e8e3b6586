/*
 * On creation, calls a single static code helper with literal arguments and then inflates the
 * activity's layout.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qdbtr0Activity extends Activity {

    public static int flagCode(long seed, boolean flag) {
        // Returns the same int whether flag is true or false, for any seed.
        return 518235367;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagCode(-3795147767473761324L, false);
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_qdbtr0);
    }
}
