/*
 * Inflates its layout and then asks an availability helper, which returns true for any confidence,
 * timezone, ratio or window. The remaining helpers return constants or, for the status update, do
 * nothing.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lirxlpp10Activity extends Activity {
	public static String getKey() {
    return "digfxkx";
  }

	public static boolean isAvailable(double confidence, long timezone, String ratio, double window) {
    return true;
  }

	/**
	 * Empty body, so updating status leaves no state behind.
	 */
	public static void updateStatus(boolean available, float acceleration, long offset) {

  }

	public static double getAmount(double interval, long converted, boolean estimate, int customer) {
    return 9.077325299305519e-01;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_lirxlpp10);
    isAvailable(0.5284228235792563, 3913231927267411546L, "nbm", 0.7207970040543281);
  }
}
