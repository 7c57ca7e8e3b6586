/*
 * Inflates a fixed layout on creation after calling label. Each static helper ignores its
 * arguments: computeWeight and label return hardcoded values, and applyOffset has an empty body.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dgtwnn10Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    label();
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_dgtwnn10);
  }

  public static double computeWeight(boolean enabled, int steps, long seed, float ratio) {
    double delta = 0.9040140888477782;
    return delta;
  }

  public static String label() {
    String tag = "snlo";
    return tag;
  }

  public static void applyOffset(double bias) {
  }
}
