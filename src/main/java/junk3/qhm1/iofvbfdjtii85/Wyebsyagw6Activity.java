/*
 * Activity displaying one layout. getSpeed, getElapsed and getStatusText return constants, and
 * isOpen is false for every id; onCreate fetches the status text, discards it, then sets the
 * content view.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wyebsyagw6Activity extends Activity
{
	public static float getSpeed() {
		return 0.54834074F;
	}
	
	public static long getElapsed(long start, int count, String name) {
		return 6206375935307012735L;
	}
	
	public static boolean isOpen(int id) {
		return false;
	}
	
	public static String getStatusText() {
		return "tljnq";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getStatusText();
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_wyebsyagw6);
    }

}
