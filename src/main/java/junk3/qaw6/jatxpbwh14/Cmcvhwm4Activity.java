/*
 * Shows one layout screen. Its static helpers each return a fixed constant or do nothing, whatever
 * their arguments, and onCreate calls getScale before inflating the layout.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cmcvhwm4Activity extends Activity
{
	public static double getScale() {
		return 0.8369675517545657;
	}
	
	public static void reset() {
		
	}
	
	public static boolean isEnabled(int value, boolean flag) {
		return true;
	}
	
	public static String getLabel(float index) {
		return "wscfkjhbi";
	}
	
	public static int getVersionCode() {
		return -229531055;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run first, as Activity requires, before setContentView attaches the
        // layout resource to the window.
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_cmcvhwm4);
    }

}
