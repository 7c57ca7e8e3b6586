/*
 * Activity showing one layout. updateBadge has an empty body and onCreate does not call it, so
 * onCreate only runs superclass setup and setContentView.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vqrdqog5Activity extends Activity
{
	public static void updateBadge(int count) {
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_vqrdqog5);
    }

}
