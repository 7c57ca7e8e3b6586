/*
 * Activity displaying one layout. getDistance, getScore and getName each return a constant and
 * read none of their parameters; onCreate calls getName with a fixed id before setting the content
 * view.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uksppjqjy10Activity extends Activity
{
	public static double getDistance(String name, long value) {
		return 0.35289774880497415;
	}
	
	public static float getScore(int first, int second, boolean flag, float factor) {
		return 0.22788739F;
	}
	
	public static String getName(int id) {
		return "grpmpu";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getName(-1190920787);
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_uksppjqjy10);
    }

}
