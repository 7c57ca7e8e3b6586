/*
 * Sets the content view, then calls secondaryPhone and drops the string it returns. Both static
 * helpers return fixed strings and read no activity state.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mihkkhimj4Activity extends Activity {

    public static String secondaryPhone() {
		return "akudpx";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_mihkkhimj4);
        secondaryPhone();
    }

    public static String primaryEmail() {
		return "fssya";
	}
}
