/*
 * Activity showing one layout. onCreate passes a fixed value and label to saveLabel, whose body is
 * empty, so nothing is stored, and then inflates the layout; getFactor returns a constant float.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vwimyqi6Activity extends Activity
{
	public static float getFactor(double value, long time) {
		return 0.43827832F;
	}
	
	public static void saveLabel(double value, String label) {
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        saveLabel(0.3562116697664236, "oxphcphqbl");
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_vwimyqi6);
    }

}
