/*
 * Activity showing one layout. close, pause, resume and refresh have empty bodies and share no
 * state, so any call order is accepted; onCreate calls close before inflating the layout, and
 * getWidth returns a constant.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pmtsmw7Activity extends Activity
{
	public static float getWidth(String name, int first, float factor, int second) {
		return 0.26114184F;
	}
	
	public static void close() {
		
	}
	
	public static void pause() {
		
	}
	
	public static void resume() {
		
	}
	
	public static void refresh(float factor, long time, double value) {
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        close();
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_pmtsmw7);
    }

}
