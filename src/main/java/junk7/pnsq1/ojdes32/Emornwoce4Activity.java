/*
 * Shows one layout screen. onCreate calls loadPreferenceKey before setContentView and drops its
 * result. Both static helpers return constants no matter what they are passed.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Emornwoce4Activity extends Activity {

    public static int computeLimit(boolean flag, int start, String label, int end) {
		return 2038259199;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call touches no view or state, so its order relative to setContentView has no
        // effect.
        loadPreferenceKey("hkqgh");
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_emornwoce4);
    }

    public static long loadPreferenceKey(String key) {
		return 4357636699521787345L;
	}
}
