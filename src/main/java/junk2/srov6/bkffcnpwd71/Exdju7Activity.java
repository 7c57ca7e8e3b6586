/*
 * An Activity that calls isAllowed before setting its layout, without using the answer. The other
 * two helpers also return constants independent of their arguments.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Exdju7Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isAllowed(false, 5495728241369720444L);
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_exdju7);
	}

    public static float computeMargin(String text, float factor) {
        return 0.2133447F;
    }

    /**
     * Always returns true, whatever flag and id are.
     */
    public static boolean isAllowed(boolean flag, long id) {
        return true;
    }

    /**
     * Always returns false.
     */
    public static boolean isReached(double ratio, boolean flag) {
        return false;
    }


}
