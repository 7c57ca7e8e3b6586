/*
 * Inflates the screen's layout, then calls a threshold helper that returns one constant float
 * whether its flag is true or false.
 */
package junk7.njcf4.anxohfkoc39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wnlvcv1Activity extends Activity {
	public static float getThreshold(boolean updated) {
    return 0.37629598f;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_njcf4_anxohfkoc39_activity_wnlvcv1);
    getThreshold(true);
  }
}
