/*
 * Shows one layout after calling scoreWeight and dropping its float. That float is the same for
 * any input, so the screen depends only on the layout resource.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gmrsnopbg9Activity extends Activity {

    public static float scoreWeight(double value) {
		return 0.79210293F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreWeight(0.8152946985804918);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_gmrsnopbg9);
    }

}
