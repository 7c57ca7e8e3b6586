/*
 * Activity that passes a fixed string to logMessage, whose body is empty, before inflating its
 * layout. fetchLabel returns a constant string.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jgisamk10Activity extends Activity {
	public static void logMessage(String parInputA) {
	}

	public static String fetchLabel() {
		return "yximanjeii";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		logMessage("gwml");
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_jgisamk10);
	}
}
