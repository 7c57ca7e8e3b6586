/*
 * Sets one fixed layout as the screen when the activity is created, first calling readCount, which
 * always returns the same negative int.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_whwwpcov7);
	}

	public static int readCount() {
		return -1653738956;
	}
}
