/*
 * An Activity that calls logEvent with fixed arguments before setting its layout.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lfxwor12Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		logEvent(1112493766611718532L, "ttw", 1854884073);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_lfxwor12);
	}

    /**
     * Has an empty body, so the id, text and value passed in produce no output and change no
     * state.
     */
    public static void logEvent(long id, String text, int value) {
    }


}
