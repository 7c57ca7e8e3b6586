/*
 * Calls computeIndex, then inflates one layout in onCreate; computeIndex returns the same negative
 * int for any label, id or flag, and the result is dropped.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hdypbm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("jdsksiw", -63517612107215561L, false);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_hdypbm6);
    }

    public static int computeIndex(String label, long id, boolean flag) {
        return -371820795;
    }
}
