/*
 * Calls a refresh helper before inflating the layout; refresh and flush have empty bodies and the
 * start-time helper returns a constant, so no step changes state.
 */
package junk7.otx4.dncujwxnqo16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mcpeykf5Activity extends Activity {
	public static long getStartTime(int factor, float user) {
    return 2969609862042157423L;
  }

	public static void refresh(long offset, String size, float deadline, float title) {

  }

	public static void flush() {

  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    refresh(-5541293172402992251L, "nojeelboqa", 0.19029158f, 0.71509063f);
    setContentView(R.layout.junk7_otx4_dncujwxnqo16_activity_mcpeykf5);
  }
}
