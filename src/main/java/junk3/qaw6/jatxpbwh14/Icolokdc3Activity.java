/*
 * Activity showing one layout, with static helpers whose results never depend on their inputs
 * because each returns a constant. onCreate calls getTimeout and keeps nothing from it before
 * inflating the layout.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Icolokdc3Activity extends Activity
{
	public static double getThreshold() {
		return 0.9879802960616889;
	}
	
	public static boolean isValid(float value, String text, double limit, int count) {
		return false;
	}
	
	/**
	 * Returns the same negative long for any start, end and count, so no timeout is derived from
	 * these inputs.
	 */
	public static long getTimeout(float start, float end, int count) {
		return -651828451551790220L;
	}
	
	public static float computeWeight(double value, long start, long end, int count) {
		return 0.21020925F;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTimeout(0.6753852F, 0.9956232F, -516783041);
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_icolokdc3);
    }

}
