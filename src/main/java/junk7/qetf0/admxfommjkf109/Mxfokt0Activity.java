/*
 * Shows one layout after calling noteWeight with sample text and two long values, then drops the
 * double. Every helper returns a constant, and appendNote does nothing, so no note is stored and
 * isArchived stays false.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mxfokt0Activity extends Activity {

    public static String noteTitle(long id, boolean shortForm) {
		return "nxwqxc";
	}

	public static boolean isArchived() {
		return false;
	}

	public static double noteWeight(float weight, long created, String text, long modified) {
		return 0.993816098108294;
	}

	/**
	 * The body is empty, so the text, position and index are not kept.
	 */
	public static void appendNote(double position, int index, String text) { }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteWeight(0.90159506F, 2218533027952990323L, "vvwkaitqn", 3020767133287991320L);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_mxfokt0);
    }
}
