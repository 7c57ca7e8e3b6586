/*
 * Activity showing one layout. getGain, getRadius and getOpacity each return a fixed float or
 * double that does not depend on their parameters; onCreate calls getRadius with fixed arguments,
 * keeps nothing, then sets the content view.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jgmloceqe13Activity extends Activity
{
	public static float getGain(int level, double value) {
		return 0.25211388F;
	}
	
	public static double getRadius(float factor, int count, String name) {
		return 0.4293507133860416;
	}
	
	public static float getOpacity(long start, boolean flag, long end, String name) {
		return 0.9487086F;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getRadius(0.0032499433F, 197203233, "xtjqt");
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_jgmloceqe13);
    }

}
