/*
 * Inflates its layout on creation; its two static helpers, which take no arguments, return fixed
 * values and are not invoked there.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lfbyhqus6Activity extends Activity {
	public static int getCount() {
    return -922286979;
  }

	public static boolean isOpen() {
    return true;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_lfbyhqus6);
  }
}
