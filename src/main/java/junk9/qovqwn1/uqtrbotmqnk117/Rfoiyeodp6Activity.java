/*
 * Activity that passes fixed strings to validateToken in onCreate and then sets its layout.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rfoiyeodp6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateToken("xmpmdwpoqu", true, "qlvv");
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_rfoiyeodp6);
	}

	/**
	 * Yields true for every value and prefix, null included, because neither argument is read.
	 */
	public static boolean validateToken(String value, boolean enabled, String prefix) {
		boolean result = true;
		return result;
	}
}
