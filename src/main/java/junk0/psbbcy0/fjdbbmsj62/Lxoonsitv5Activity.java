/*
 * Activity that calls checkPermission, which returns true for any name and code, discards that
 * result, and then sets its layout.
 */
package junk0.psbbcy0.fjdbbmsj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lxoonsitv5Activity extends Activity {

    public static boolean checkPermission(String name, int code) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermission("jmhrcvmkmp", -1892105338);
        setContentView(R.layout.junk0_psbbcy0_fjdbbmsj62_activity_lxoonsitv5);
    }
}
