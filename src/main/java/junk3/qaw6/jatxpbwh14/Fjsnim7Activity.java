/*
 * Activity that displays a single layout. Its one static helper, computeRatio, returns the same
 * float for any count, flags or factor, and onCreate calls it once before setContentView.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fjsnim7Activity extends Activity
{
	public static float computeRatio(int count, boolean first, boolean second, float factor) {
		return 0.25031376F;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRatio(1864518987, true, false, 0.9394703F);
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_fjsnim7);
    }

}
