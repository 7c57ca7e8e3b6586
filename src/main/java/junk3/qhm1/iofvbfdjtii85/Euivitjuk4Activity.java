/*
 * Activity displaying one layout. Its helpers return constants whatever they are given.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Euivitjuk4Activity extends Activity
{
	public static int getMaxRetries(double value, int first, float factor, int second) {
		return 138002095;
	}
	
	public static float getFraction(float numerator, int count, float denominator) {
		return 0.24389535F;
	}
	
	/**
	 * Reads neither data nor seed, so any input, empty or null string included, yields the same
	 * negative int; onCreate calls it before setContentView.
	 */
	public static int computeChecksum(double value, long seed, String data) {
		return -1973316508;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeChecksum(0.005398757612356864, -8261765356894661076L, "ksc");
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_euivitjuk4);
    }

}
