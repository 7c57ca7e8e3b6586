/*
 * Activity showing one layout. formatLabel returns a fixed string for any value, range or text,
 * and getRate returns a fixed double, which onCreate calls before setContentView.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Phcaa0Activity extends Activity
{
	public static String formatLabel(float value, int start, int end, String text) {
		return "ysubyii";
	}
	
	public static double getRate() {
		return 0.8638116857386559;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_phcaa0);
    }

}
