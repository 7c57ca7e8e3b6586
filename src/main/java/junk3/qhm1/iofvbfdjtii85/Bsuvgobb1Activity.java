/*
 * Activity displaying one layout. onCreate calls prepare with a fixed int before setting the
 * content view, and prepare has an empty body.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bsuvgobb1Activity extends Activity
{
	public static void prepare(int value) {
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        prepare(-264665690);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_bsuvgobb1);
    }

}
