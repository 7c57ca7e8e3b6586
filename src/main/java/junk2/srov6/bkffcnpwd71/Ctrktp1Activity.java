/*
 * An Activity that calls computeGain, discards the returned float, and then sets its layout.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ctrktp1Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeGain(0.6498639F);
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_ctrktp1);
	}

    /**
     * The factor is never read; the result is one fixed float.
     */
    public static float computeGain(float factor) {
        return 0.80140513F;
    }


}
