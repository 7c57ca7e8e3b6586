/*
 * Inflates its layout and then calls a matching helper that reports false for every title, score
 * and duration. The other static helpers return constants too, so no result depends on input or
 * state.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fjdjpivc1Activity extends Activity {
	public static boolean isMatch(String title, double score, float duration) {
    return false;
  }

	public static double getRate(boolean input, String score, int capacity) {
    return 9.622794249191180e-01;
  }

	public static double getBias(String filter, String scale, int capacity, double score) {
    return 0.35512838180522666;
  }

	public static int getLimit(int weight) {
    return 1941902825;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_fjdjpivc1);
    isMatch("mtqn", 0.7725700506160467, 0.07789487f);
  }
}
