/*
 * Activity displaying one layout. Row and column counts, footer text and margin come from helpers
 * that return constants and ignore ids, indexes and flags, and isHidden is always false; onCreate
 * calls getRowCount before setContentView.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oukmmkbg12Activity extends Activity
{
	public static int getRowCount(long id) {
		return 1455660931;
	}
	
	public static boolean isHidden() {
		return false;
	}
	
	public static int getColumnCount(int index, boolean flag) {
		return 1473988106;
	}
	
	public static String getFooter() {
		return "jngn";
	}
	
	public static float getMargin(boolean flag) {
		return 0.12623322F;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getRowCount(-1306283986592255347L);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_oukmmkbg12);
    }

}
