/*
 * Activity presenting one layout, with static helpers that ignore their parameters: logEvent has
 * an empty body, and the others return fixed strings or longs. onCreate calls formatTitle,
 * discards its string, then inflates the layout.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Omcahnhb2Activity extends Activity
{
	public static void logEvent(double value, float factor, String name) {
		
	}
	
	public static String buildKey(float first, float second, int count, boolean flag) {
		return "augopk";
	}
	
	public static String formatTitle(boolean flag, long id) {
		return "pksm";
	}
	
	/**
	 * Returns a positive constant while getEndTime returns a negative one, and neither reads its
	 * arguments.
	 */
	public static long getStartTime(int index, boolean flag) {
		return 2692537553812206671L;
	}
	
	public static long getEndTime(int index, float factor, long start, long end) {
		return -2757693588818602583L;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatTitle(true, -6063280736279695471L);
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_omcahnhb2);
    }

}
