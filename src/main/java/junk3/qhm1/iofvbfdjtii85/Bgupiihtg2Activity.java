/*
 * Activity displaying one layout. buildMessage returns the same string for any factor, value, text
 * or count, and onCreate calls it once with fixed arguments before setContentView.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bgupiihtg2Activity extends Activity
{
	public static String buildMessage(float factor, double value, String text, int count) {
		return "lmoicom";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildMessage(0.05518174F, 0.18340424991596727, "bfmooybgn", 1392108476);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_bgupiihtg2);
    }

}
