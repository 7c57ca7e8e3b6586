/*
 * Activity displaying one layout. getDuration returns the same long whether its flag is true or
 * false, isAllowed is always false, and onCreate calls getDuration before inflating the layout.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ltialep0Activity extends Activity
{
	public static long getDuration(boolean flag) {
		return 6472237183861627559L;
	}
	
	public static boolean isAllowed(long time, float start, float end) {
		return false;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getDuration(false);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_ltialep0);
    }

}
