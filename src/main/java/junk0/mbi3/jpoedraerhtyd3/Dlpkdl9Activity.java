/*
 * Calls generateNumber, then inflates one layout in onCreate; generateNumber returns one fixed int
 * on each call, and onCreate discards it.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dlpkdl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateNumber();
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_dlpkdl9);
    }

    public static int generateNumber() {
        return 1338581309;
    }
}
