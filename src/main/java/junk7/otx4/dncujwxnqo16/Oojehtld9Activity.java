/*
 * Inflates its layout on creation; its expiry helper is not called and returns one fixed long for
 * any token or flag.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oojehtld9Activity extends Activity {
	public static long getExpiry(String token, boolean configured) {
    return 5266007581700315165L;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_oojehtld9);
  }
}
