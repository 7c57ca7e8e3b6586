/*
 * Shows its layout on creation; the two static helpers are not called here and return constants
 * regardless of their arguments.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Euuhdbup7Activity extends Activity {
	public static float getScore(String alias, long threshold, float user, String size) {
    return 8.537793e-02f;
  }

	public static double getFactor(boolean size) {
    return 4.114698194050157e-01;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_euuhdbup7);
  }
}
