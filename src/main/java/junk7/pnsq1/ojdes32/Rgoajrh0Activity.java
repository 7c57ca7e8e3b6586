/*
 * Shows one layout after calling queryLabel and dropping its string. The five static helpers each
 * return a constant, so isExactMatch is false and allowPartial is true for every input.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rgoajrh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryLabel(0.8094552F);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_rgoajrh0);
    }

    /**
     * Returns the same string whatever threshold is passed, including NaN.
     */
    public static String queryLabel(float threshold) {
		return "edptg";
	}

	public static double rankScore(int rank, int total) {
		return 0.9086444350407274;
	}

	public static boolean isExactMatch(double score) {
		return false;
	}

	public static boolean allowPartial(boolean strict, boolean fuzzy) {
		return true;
	}

	public static String defaultQuery() {
		return "qlcbvao";
	}
}
