/*
 * Activity displaying one layout. Its onCreate calls none of the static helpers and only runs the
 * superclass setup and setContentView.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wmqxppw1Activity extends Activity
{
	public static float getAlpha() {
		return 0.2760517F;
	}
	
	public static double getWeight(float factor, int count, long time) {
		return 0.69743933500741;
	}
	
	public static int getSize(long time, double value) {
		return -890280034;
	}
	
	public static int getCount() {
		return 1412637170;
	}
	
	/**
	 * Has an empty body, so any level passed changes no state; the getters above return constants
	 * regardless of their inputs.
	 */
	public static void applyLevel(int level) {
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_wmqxppw1);
    }

}
