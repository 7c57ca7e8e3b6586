/*
 * Shows one layout after calling hasItems, which returns false for any count, positive or
 * negative. The result is not used, so the screen setup is the same either way.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sqqnvccuw3Activity extends Activity {

    public static boolean hasItems(long count) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasItems(-8086993945513467868L);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_sqqnvccuw3);
    }
}
