/*
 * Calls a static alias helper before inflating the activity's layout; every helper here returns a
 * constant or, for the counter reset, does nothing, so arguments never change results.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dqvluks4Activity extends Activity {
	public static String getAlias() {
    return "kevxmmtqbx";
  }

	public static void resetCounter(long duration) {

  }

	public static boolean isAllowed(float threshold, String direction, float accuracy) {
    return false;
  }

	public static long getTimestamp(double millis, long rate, float index) {
    return 380036499285486397L;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAlias();
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_dqvluks4);
  }
}
