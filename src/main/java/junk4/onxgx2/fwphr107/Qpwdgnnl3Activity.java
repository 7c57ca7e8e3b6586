/*
 * Reads a status code, which is the constant -593097952, then displays its layout.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qpwdgnnl3Activity extends Activity {

    public static int getStatusCode() {
        return -593097952;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The code is the same on every start.
        getStatusCode();

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_qpwdgnnl3);

    }

}
