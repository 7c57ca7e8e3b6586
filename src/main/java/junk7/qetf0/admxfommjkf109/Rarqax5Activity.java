/*
 * Sets the content view, then calls scheduleAlarm, which reports true without scheduling anything.
 * isDue returns false for any progress and strict flag, whatever scheduleAlarm answered.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rarqax5Activity extends Activity {

    public static boolean scheduleAlarm(double delay, long time) {
		return true;
	}

	public static boolean isDue(float progress, boolean strict) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_rarqax5);
        scheduleAlarm(0.17166063021956257, 2791182648688293929L);
    }
}
