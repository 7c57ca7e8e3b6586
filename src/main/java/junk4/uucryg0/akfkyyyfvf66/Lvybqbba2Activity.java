/*
 * Activity that passes a fixed string to a static tag formatter, then sets its layout; the
 * formatter returns the same string for any input, null included.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lvybqbba2Activity extends Activity {

public static String formatTag(String text){return "qtpwwp";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag("rkf");
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_lvybqbba2);
    }
}
