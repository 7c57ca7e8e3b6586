/*
 * Calls a code helper before inflating its layout; that helper and the other two static helpers
 * return constants without reading arguments, and isActive always reports true.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iovev0Activity extends Activity {
	public static int getCode() {
    return -1128613047;
  }

	public static float getDistance(long capacity) {
    return 3.412127e-01f;
  }

	public static boolean isActive(int webhook, double progress) {
    return true;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCode();
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_iovev0);
  }
}
