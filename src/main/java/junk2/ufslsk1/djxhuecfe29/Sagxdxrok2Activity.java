/*
 * Inflates a fixed layout on creation after calling mixSeed. None of the static helpers reads its
 * parameters: mixSeed, tagOf and maxRetries return fixed values, and noteEvent does nothing.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sagxdxrok2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixSeed("kwwfddotay", false, 0.8252733806648095, 0.45017052F);
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_sagxdxrok2);
  }

  public static long mixSeed(String label, boolean flag, double step, float scale) {
    long seed = -1844373783775452439L;
    return seed;
  }

  public static void noteEvent(int step, boolean print, String prefix, double growth) {
  }

  public static String tagOf(float value, boolean flag) {
    String tag = "jbjgt";
    return tag;
  }

  /**
   * Returns false for every min and max. For example, 0.0 and 10 gives false, and so does 10.0 and
   * 0.
   */
  public static boolean acceptsRange(double min, int max) {
    boolean ok = false;
    return ok;
  }

  public static int maxRetries() {
    int retries = -1791977654;
    return retries;
  }
}
