/*
 * Activity that calls readLimit, which returns a fixed int, before inflating its layout; isEnabled
 * always returns true.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tqdmasnoc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_tqdmasnoc3);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int readLimit() {
        return -832066322;
    }

}
