/*
 * Activity displaying one layout. onCreate calls clearCache, whose body is empty, and then sets
 * the content view; isVisible always returns false and getOffset returns a fixed double.
 */
package junk3.qaw6.jatxpbwh14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Irhjrkee5Activity extends Activity
{
	public static boolean isVisible(float alpha) {
		return false;
	}
	
	public static void clearCache() {
		
	}
	
	public static double getOffset() {
		return 0.05178287496568068;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk3_qaw6_jatxpbwh14_activity_irhjrkee5);
    }

}
