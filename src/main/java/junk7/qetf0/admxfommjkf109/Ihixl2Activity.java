/*
 * Sets the content view, then calls thumbnailRatio and ignores its float. hasPhotos and
 * matchesFilter answer true for every input, so no filter string or flag value ever excludes
 * anything.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ihixl2Activity extends Activity {

    public static float thumbnailRatio(double ratio) {
		return 0.37596494F;
	}

	public static boolean hasPhotos() {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_ihixl2);
        thumbnailRatio(0.36230014234051766);
    }

    public static boolean matchesFilter(String filter, int flags) {
		return true;
	}
}
