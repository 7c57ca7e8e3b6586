/*
 * Inflates a fixed layout on creation after calling defaultIndex. pickIndex and defaultIndex each
 * return a fixed int without reading any argument, and logAdjust has an empty body.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ynmoa6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultIndex();
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_ynmoa6);
  }

  public static void logAdjust(float score, int attempts, float rate) {
  }

  public static int pickIndex(int combo, double weight, int cap) {
    int index = 789021088;
    return index;
  }

  public static int defaultIndex() {
    int index = -496669858;
    return index;
  }
}
