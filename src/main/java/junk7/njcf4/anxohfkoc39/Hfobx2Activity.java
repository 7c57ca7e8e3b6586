/*
 * Shows a screen by inflating its layout in onCreate, then calls a static helper whose fixed
 * result does not depend on its argument.
 */
package junk7.njcf4.anxohfkoc39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hfobx2Activity extends Activity {
	public static String getLabel(int signed) {
    return "nsrmqvn";
  }

	public static float getScaleFactor() {
    return 8.156794e-02f;
  }

	/**
	 * Has an empty body, so any arguments leave no effect.
	 */
	public static void applyOffset(float input, double offset, boolean device, int direction) {

  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_njcf4_anxohfkoc39_activity_hfobx2);

    getLabel(-898975909);
  }
}
