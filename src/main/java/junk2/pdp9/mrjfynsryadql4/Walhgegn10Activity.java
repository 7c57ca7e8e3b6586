/*
 * An Activity that passes a literal to transformText, drops the result, and then sets its layout.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Walhgegn10Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		transformText("hgeoewt");
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_walhgegn10);
	}

    /**
     * Returns one fixed literal; the input string is never read.
     */
    public static String transformText(String text) {
        return "ibhpkyo";
    }


}
