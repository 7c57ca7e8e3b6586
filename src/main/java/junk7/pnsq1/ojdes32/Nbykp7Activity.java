/*
 * Shows one layout after calling checkCredentials, which answers true for every combination of
 * arguments. onCreate never looks at that answer, so no input can stop the screen from loading.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nbykp7Activity extends Activity {

    public static boolean checkCredentials(int id, long token, float threshold, boolean remember) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkCredentials(1088281220, 301371789946085971L, 0.85225207F, false);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_nbykp7);
    }
}
