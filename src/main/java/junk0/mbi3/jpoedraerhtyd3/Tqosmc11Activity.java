/*
 * Sets one layout in onCreate and then calls pickName, which returns the same string for either
 * flag; the string is discarded.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tqosmc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_tqosmc11);
        pickName(true);
    }

    public static String pickName(boolean flag) {
        return "rjimbvtpbd";
    }
}
