/*
 * An Activity that sets its layout and then calls applyDelta with fixed arguments, discarding the
 * returned value; computeOffset is a separate helper that also returns a constant.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Irwqg11Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_irwqg11);
		applyDelta(-654275896, 0.059083283F, 0.07920449552720488);
	}

    public static double computeOffset(int value, long id, float factor, float scale) {
        return 0.12042790482684163;
    }

    /**
     * Returns one constant regardless of value, factor or ratio.
     */
    public static double applyDelta(int value, float factor, double ratio) {
        return 0.15669136740685796;
    }


}
