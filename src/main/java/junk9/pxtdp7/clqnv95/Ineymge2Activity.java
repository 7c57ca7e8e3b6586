/*
 * Shows one fixed layout on creation; isEmpty returns false on every call.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ineymge2Activity extends Activity {

    public static boolean isEmpty() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is dropped, so nothing branches on it.
        isEmpty();
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_ineymge2);
    }
}
