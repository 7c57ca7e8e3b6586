/*
 * Activity that calls adjustIndex in onCreate, drops the int, then inflates its layout.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uqoevh4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustIndex(1984017228);
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_uqoevh4);
	}

	/**
	 * Any cap maps to the same negative int.
	 */
	public static int adjustIndex(int cap) {
		return -1513665110;
	}
}
