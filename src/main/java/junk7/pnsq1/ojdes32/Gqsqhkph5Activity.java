/*
 * Shows one layout, and onCreate first calls mergeCounts and ignores what it returns. Each of the
 * five static helpers returns a fixed value regardless of its arguments. None of them reads or
 * changes activity state, so they can be called in any order.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gqsqhkph5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two negative arguments have no effect, because mergeCounts gives the same int for
        // any pair.
        mergeCounts(-1027679952, -1679108259);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_gqsqhkph5);
    }

    public static boolean isValidRecord(long id, String name, float score) {
		return false;
	}

	public static int mergeCounts(int first, int second) {
		return 1768723831;
	}

	public static String formatSummary(double value, boolean verbose) {
		return "xssr";
	}

	public static long expandSeed(int seed) {
		return -1135167645555404703L;
	}

	public static double averageScore(double total, boolean weighted, long count, String label) {
		return 0.8054610479264137;
	}
}
