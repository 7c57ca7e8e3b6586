/*
 * Shows one layout after calling isOnline, which answers true for any user id. messageTimestamp
 * returns the same long for any offset, flag or zone. notifyTyping does nothing with its delay.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oqjow3Activity extends Activity {

    public static boolean isOnline(int userId) {
		return true;
	}

	public static long messageTimestamp(double offset, boolean local, String zone) {
		return 5052026929000696005L;
	}

	public static void notifyTyping(float delay) { }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnline(1763087530);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_oqjow3);
    }
}
