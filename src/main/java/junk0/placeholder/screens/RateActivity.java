/*
 * Calls deriveRate with four literal arguments in onCreate, discards the constant double it
 * returns and then shows the layout. makeKey likewise returns one fixed long for every combination
 * of flags and count.
 */
package junk0.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveRate(-222601328, 0.9900376875626593, "xllpb", 1364532931063208477L);
		setContentView(R.layout.junk0_utto6_bmfrstfgwmr123_activity_prvwkwk0);
	}

	public static double deriveRate(int count, double value, String text, long stamp) {
		return 0.16000258926591537;
	}

	public static long makeKey(boolean flag, int count, boolean otherFlag) {
		return 1104851414290523979L;
	}
}
