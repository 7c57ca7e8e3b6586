/*
 * Calls an index helper, which returns the same int whatever its score, capacity and factor, and
 * then inflates this activity's layout.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tkecsrc8Activity extends Activity {
	public static int getIndex(int score, float capacity, float factor) {
    return 1501252111;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getIndex(1543275992, 0.09579098f, 0.82511115f);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_tkecsrc8);
  }
}
