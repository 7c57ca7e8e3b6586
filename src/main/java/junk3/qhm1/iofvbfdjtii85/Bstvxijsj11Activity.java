/*
 * Activity showing one layout, with static helpers that hold no state: recordSample and
 * notifyProgress have empty bodies, isExpired is always false and getPosition returns a constant.
 * onCreate reports a fixed progress value before inflating the layout.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bstvxijsj11Activity extends Activity
{
	public static void recordSample(boolean flag, long time, int count) {
		
	}
	
	public static boolean isExpired(long time, float start, float end, double limit) {
		return false;
	}
	
	public static int getPosition(boolean flag, String key) {
		return -719076599;
	}
	
	public static void notifyProgress(double progress) {
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        notifyProgress(0.4189737534705119);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_bstvxijsj11);
    }

}
