/*
 * Only sets the content view, and onCreate calls none of the three static helpers. Each helper
 * returns a fixed value, so parseWeight yields the same double for any text, null included.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Psemc6Activity extends Activity {

    public static String buildTopicTitle(double weight, String topic, int index, double score) {
		return "mfntakafwd";
	}

	public static double parseWeight(String text) {
		return 0.08265583828702294;
	}

	public static double defaultRate() {
		return 0.5082773347776971;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_psemc6);
    }

}
