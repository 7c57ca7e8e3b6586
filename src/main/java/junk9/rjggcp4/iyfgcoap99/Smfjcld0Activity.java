/*
 * Activity whose onCreate just sets its layout; the static countItems returns a fixed negative int
 * and is not called here.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Smfjcld0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_smfjcld0);
	}

	public static int countItems() {
		return -600966263;
	}
}
