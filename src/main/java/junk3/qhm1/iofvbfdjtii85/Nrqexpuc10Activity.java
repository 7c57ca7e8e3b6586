/*
 * Activity showing one layout, with static helpers that return constants. matchesPattern returns
 * false for every pattern and flags value, null or empty included. onCreate sets the content view
 * first and then calls getScaleFactor, whose result is not kept.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nrqexpuc10Activity extends Activity
{
	public static boolean matchesPattern(String pattern, int flags) {
		return false;
	}
	
	public static String getHeader(float size, int index) {
		return "futtbklg";
	}
	
	public static float getBias() {
		return 0.2978695F;
	}
	
	public static String getSuffix(int index, boolean first, boolean second) {
		return "jyw";
	}
	
	public static double getScaleFactor(float width, float height) {
		return 0.8244301208561555;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_nrqexpuc10);
        getScaleFactor(0.5958376F, 0.7675351F);
    }

}
