/*
 * Inflates its layout in onCreate and afterwards queries a visibility helper that returns false
 * for any argument; the other static helpers likewise return constants independent of their
 * inputs.
 */
package junk7.njcf4.anxohfkoc39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nluwefxm6Activity extends Activity {
	public static float getOffset(String offset, float duration, long estimate, float customer) {
    return 0.32963777f;
  }

	public static int getPriority(String level) {
    return 1916346096;
  }

	public static boolean isVisible(int milliseconds) {
    return false;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_njcf4_anxohfkoc39_activity_nluwefxm6);
    isVisible(662321904);
  }
}
