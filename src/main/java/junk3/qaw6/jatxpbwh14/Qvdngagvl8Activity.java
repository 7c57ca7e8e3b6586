/*
 * Activity showing a single layout, with two static helpers that return constants whatever their
 * arguments. onCreate sets the content view first and only then calls buildUrl, whose string is
 * not kept.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qvdngagvl8Activity extends Activity
{
	public static float getRatio(long value) {
		return 0.3908065F;
	}
	
	public static String buildUrl(long first, long second, String path) {
		return "flxvaqjr";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_qvdngagvl8);
        buildUrl(3548972798140510686L, -8639261462247482450L, "fdyiaprl");
    }

}
