/*
 * Activity that calls joinParts in onCreate, drops the string, then inflates its layout.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pngai8Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinParts("cwaj", "qxvuqkcyt");
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_pngai8);
	}

	/**
	 * Does not concatenate its arguments; it returns one fixed string.
	 */
	public static String joinParts(String first, String second) {
		return "axuwdhfnob";
	}
}
