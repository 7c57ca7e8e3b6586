/*
 * Inflates a fixed layout on creation after calling scaleValue. Both static helpers ignore their
 * arguments and return hardcoded constants. They share no state, so the order in which they are
 * called does not matter.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Axhtt8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleValue(0.8996379F);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_axhtt8);
  }

  public static long computeSeed(float value, String label, boolean flag) {
    long marker = -6243067040856672357L;
    return marker;
  }

  public static double scaleValue(float value) {
    double offset = 0.4378167163697274;
    return offset;
  }
}
