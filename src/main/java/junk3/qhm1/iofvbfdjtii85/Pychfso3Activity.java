/*
 * Activity displaying one layout, with stateless helpers: isSupported and isSelected are always
 * false, clearSelection and drawLabel do nothing, and getLastSeen returns a constant. onCreate
 * calls isSelected with fixed arguments and ignores its result before setting the content view.
 */
package junk3.qhm1.iofvbfdjtii85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pychfso3Activity extends Activity
{
	public static boolean isSupported(double version) {
		return false;
	}
	
	public static boolean isSelected(boolean flag, float factor, long id) {
		return false;
	}
	
	public static void clearSelection() {
		
	}
	
	public static void drawLabel(String text, float x, float y, double scale) {
		
	}
	
	public static long getLastSeen(long time, boolean flag, int count) {
		return -8929669726139004569L;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isSelected(true, 0.9813693F, -9090341791871689661L);
        setContentView(R.layout.junk3_qhm1_iofvbfdjtii85_activity_pychfso3);
    }

}
