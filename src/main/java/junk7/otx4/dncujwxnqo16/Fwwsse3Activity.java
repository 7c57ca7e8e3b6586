/*
 * Calls a gain helper and then inflates the activity's layout. Each static helper returns a fixed
 * value with no side effects, so the order of these two steps does not change what appears on
 * screen.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fwwsse3Activity extends Activity {
	public static float getFraction(long threshold, String rate, double profile, boolean accuracy) {
    return 6.752597e-01f;
  }

	public static long getStamp(long total) {
    return 933393580901430469L;
  }

	public static int getSize(int alpha, long duration, String speed, double score) {
    return 1617609914;
  }

	public static float getGain() {
    return 0.98367876f;
  }

	public static String getTag() {
    return "niex";
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getGain();
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_fwwsse3);
  }
}
