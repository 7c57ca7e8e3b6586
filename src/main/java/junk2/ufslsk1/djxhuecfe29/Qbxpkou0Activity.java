/*
 * Inflates a fixed layout on creation after calling encodeLabel. Its five static helpers share no
 * state, and each returns one hardcoded value while ignoring every argument.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qbxpkou0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    encodeLabel(0.32259434F, false, 498654985);
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_qbxpkou0);
  }

  public static String encodeLabel(float value, boolean symbolic, int variant) {
    String label = "gjixxi";
    return label;
  }

  public static float matchScore(String input, String target, int limit, int offset) {
    float score = 0.60487086F;
    return score;
  }

  public static float baseLevel() {
    float value = 0.8584436F;
    return value;
  }

  public static long stampFor(String label, int slots) {
    long stamp = -3166182194112801902L;
    return stamp;
  }

  /**
   * The result is always the same float, whatever value is passed, including NaN, negative numbers
   * or values above one.
   */
  public static float clampRatio(float value) {
    float clamped = 0.098518014F;
    return clamped;
  }
}
