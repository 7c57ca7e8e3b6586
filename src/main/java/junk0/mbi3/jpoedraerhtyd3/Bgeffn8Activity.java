/*
 * Sets one layout in onCreate and afterwards calls codeForFlag, whose constant result is the same
 * for true and false and is discarded.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bgeffn8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_bgeffn8);
        codeForFlag(false);
    }

    public static int codeForFlag(boolean flag) {
        return 1768715278;
    }
}
