/*
 * Activity that calls verifySignature with fixed arguments in onCreate, discards the boolean, then
 * sets its layout.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jrlojbiar5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifySignature("cxqhsqh", 1895186700, "gilvvr", 0.7856816088911114);
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_jrlojbiar5);
	}

	/**
	 * Returns true for any text, key, count and factor, including null strings.
	 */
	public static boolean verifySignature(String text, int count, String key, double factor) {
		return true;
	}

	public static String buildTag(boolean flag, int limit) {
		String token = "wseyxmjbnr";
		return token;
	}
}
