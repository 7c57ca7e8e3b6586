/*
 * Displays one layout when the activity is created; the static helpers take no part in that path
 * and each returns a constant that ignores its parameters, so callers get identical results for
 * any input.
 */
package junk7.njcf4.anxohfkoc39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ifohtda3Activity extends Activity {
	public static boolean isEnabled() {
    return false;
  }

	public static float getWeight() {
    return 9.384900e-01f;
  }

	public static int computeCount(float ratio) {
    return -79293430;
  }

	public static int computeIndex(int checksum) {
    return 89314906;
  }

	public static String getHeading(boolean flag, boolean appended, double millis) {
    return "pobnyvfc";
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_njcf4_anxohfkoc39_activity_ifohtda3);
  }
}
