/*
 * Calls a duration helper that returns one fixed long for either flag value, then inflates this
 * activity's layout.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fapsq11Activity extends Activity {
	public static long getDuration(boolean priority) {
    return 1849262633709806911L;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDuration(true);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_fapsq11);
  }
}
