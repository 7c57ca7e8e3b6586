/*
 * Calls measureSpan with literal arguments, then sets a fixed layout as the screen in onCreate.
 * All three static helpers return literals, so pickIndex yields one small double for every index,
 * negative ones included.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SpanActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan("wvchkgems", 5290820798399678663L, -1890391311, 0.017585142447744895);
		setContentView(R.layout.junk3_rycgb3_upxrdtthxnp79_activity_kloitxuqg2);
	}

	public static float measureSpan(String label, long stamp, int total, double ratio) {
		return 0.205571F;
	}

	public static double pickIndex(int index) {
		return 7.416445697783214e-05;
	}

	public static long deriveStamp(float scale, double ratio, boolean active) {
		return 6678399395201999994L;
	}
}
