/*
 * Inflates a fixed layout on creation after calling keyFor. Each of the three static helpers
 * ignores its parameters and returns one hardcoded number, so keyFor maps every input string,
 * including null, to the same long.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xiwvaon11Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    keyFor("uny");
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_xiwvaon11);
  }

  public static double ratioOf(boolean flag, boolean altFlag, long salt) {
    double ratio = 0.7745686971728772;
    return ratio;
  }

  public static double scoreFor(String key, double weight) {
    double score = 0.8458867612897099;
    return score;
  }

  public static long keyFor(String input) {
    long key = 591928699016543642L;
    return key;
  }
}
