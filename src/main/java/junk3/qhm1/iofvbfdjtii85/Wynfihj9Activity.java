/*
 * Activity showing one layout, with helpers that return constants. The priority level is a fixed
 * negative int, and isEnabledFlag is true and isLocked false for all inputs.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wynfihj9Activity extends Activity
{
	public static int getPriorityLevel() {
		return -286079774;
	}
	
	public static boolean isEnabledFlag(boolean flag) {
		return true;
	}
	
	/**
	 * Does not divide current by total, so a zero total raises no error and the same double comes
	 * back; onCreate calls it before setContentView.
	 */
	public static double getProgress(float factor, long time, int current, int total) {
		return 0.8713607959286298;
	}
	
	public static float getAlphaLevel() {
		return 0.2529856F;
	}
	
	public static boolean isLocked() {
		return false;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getProgress(0.478706F, 9157857443279303266L, 1621406924, 2072315698);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_wynfihj9);
    }

}
