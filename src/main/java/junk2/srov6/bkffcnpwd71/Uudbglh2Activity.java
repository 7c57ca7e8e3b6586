/*
 * An Activity that calls buildMessage with literal arguments, drops the returned string, and then
 * sets its layout.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uudbglh2Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		buildMessage(false, "csackjat", 0.3593967F, 1079297623958175199L);
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_uudbglh2);
	}

    /**
     * Returns one fixed literal; text may be null without error.
     */
    public static String buildMessage(boolean flag, String text, float factor, long id) {
        return "vrqewgul";
    }


}
