/*
 * Sets the content view, then calls dayIndex and drops its int. That int is the same for any time
 * and any zone string.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rcqpj6Activity extends Activity {

    public static int dayIndex(double time, String zone) {
		return 551422918;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_rcqpj6);
        dayIndex(0.8014251686096382, "xuqhyeana");
    }
}
