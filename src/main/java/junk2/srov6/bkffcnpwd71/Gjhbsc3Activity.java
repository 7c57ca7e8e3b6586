/*
 * An Activity that calls isMatch with two literal strings, ignores the result, and sets its
 * layout; notifyUser is a separate helper with an empty body.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gjhbsc3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isMatch("wmshxjhgf", "wqeoa", true, 0.4899503706361853);
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_gjhbsc3);
	}

    public static void notifyUser(int value, String text, float factor) {
    }

    /**
     * Compares nothing: returns false even when text equals label.
     */
    public static boolean isMatch(String text, String label, boolean flag, double ratio) {
        return false;
    }


}
