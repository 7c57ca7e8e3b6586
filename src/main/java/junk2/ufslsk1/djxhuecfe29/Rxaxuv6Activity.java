/*
 * Inflates a fixed layout on creation after calling roundCount. isReady and checkPair always
 * return true, and normalize and roundCount return fixed numbers, since none of the four static
 * helpers reads its parameters.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rxaxuv6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    roundCount();
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_rxaxuv6);
  }

  public static boolean isReady(boolean flag) {
    boolean ok = true;
    return ok;
  }

  public static double normalize(long id) {
    double score = 0.4827285020804888;
    return score;
  }

  public static int roundCount() {
    int rounds = 1674830936;
    return rounds;
  }

  public static boolean checkPair(long id, String label, double seed) {
    boolean out = true;
    return out;
  }
}
