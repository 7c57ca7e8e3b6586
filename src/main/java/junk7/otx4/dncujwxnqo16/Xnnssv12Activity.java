/*
 * Calls a padding helper, whose body is empty, before inflating the layout; the slot and quality
 * helpers return constants regardless of input and are not called here.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xnnssv12Activity extends Activity {
	public static void applyPadding(float distance) {

  }

	public static int getSlot() {
    return -421132536;
  }

	public static float getQuality(boolean landed, double percentage, int scale) {
    return 0.24146765f;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyPadding(0.5906872f);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_xnnssv12);
  }
}
