/*
 * An Activity that, on creation, calls a static check, ignores its result, and then shows its own
 * layout resource.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dhnhhpfcv6Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isEnabled(-1516017868);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_dhnhhpfcv6);
	}

    /**
     * Returns true for any argument, so the value passed from onCreate has no effect.
     */
    public static boolean isEnabled(int value) {
        return true;
    }


}
