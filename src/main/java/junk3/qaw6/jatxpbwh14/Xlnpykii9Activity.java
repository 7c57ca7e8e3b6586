/*
 * Activity showing one layout, with helpers that return constants and empty start and stop
 * methods. onCreate calls stop before setContentView; because stop does nothing, the order of
 * start and stop calls has no effect.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xlnpykii9Activity extends Activity
{
	public static float getMultiplier(String name, boolean flag, float factor) {
		return 0.8106769F;
	}
	
	public static double getDelay(float factor, long start, long end) {
		return 0.96312142565287;
	}
	
	public static long getDeadline(int count, String name) {
		return -2607596926850203626L;
	}
	
	public static void start() {
		
	}
	
	public static void stop() {
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stop();
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_xlnpykii9);
    }

}
