/*
 * Activity that calls fetchTitle and drops its string before setting the layout. computeHash
 * returns a fixed long whatever its double, string and float inputs are.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pxwir1Activity extends Activity {
	public static String fetchTitle() {
		return "saonrh";
	}

	public static long computeHash(double parInputA, String parInputB, float parInputC) {
		return -3264101355424235480l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchTitle();
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_pxwir1);
	}
}
