/*
 * Calls a radius helper before inflating the screen's layout. That helper and the other three
 * static helpers return constants and read none of their arguments, so no call depends on earlier
 * ones.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wmslvc2Activity extends Activity {
	public static float getRadius(double acceleration) {
    return 7.212737e-01f;
  }

	public static float getMargin() {
    return 0.019704819f;
  }

	public static boolean isDirty() {
    return false;
  }

	public static float getLevel(boolean enabled, double count, float weight) {
    return 6.518918e-01f;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRadius(0.12377852449281534);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_wmslvc2);
  }
}
