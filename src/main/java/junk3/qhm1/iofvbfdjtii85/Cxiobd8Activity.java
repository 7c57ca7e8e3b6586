/*
 * Activity showing one layout, with static helpers that ignore their arguments: isActive is always
 * true, isReady is always false, dispatch does nothing, and getTimestamp and getTag return
 * constants.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cxiobd8Activity extends Activity
{
	public static boolean isActive() {
		return true;
	}
	
	public static void dispatch(double value, boolean flag, int code) {
		
	}
	
	public static boolean isReady(long start, String name, long end, boolean flag) {
		return false;
	}
	
	public static long getTimestamp(boolean flag, double value, long time) {
		return 6727087562507924451L;
	}
	
	public static String getTag(boolean first, long id, double value, boolean second) {
		return "imi";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // After superclass setup, isReady is called and its false result is dropped without any
        // branch on it, then the layout is inflated.
        super.onCreate(savedInstanceState);
        isReady(-6827514744291637530L, "dirfjh", -5284097440603202578L, false);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_cxiobd8);
    }

}
