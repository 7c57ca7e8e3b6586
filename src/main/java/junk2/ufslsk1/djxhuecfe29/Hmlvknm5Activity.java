/*
 * Inflates a fixed layout on creation after calling countSteps. countSteps returns one fixed int
 * whatever seed, label, scale or limit it receives, and pulse has an empty body, so neither keeps
 * nor changes state.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hmlvknm5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countSteps(6223106546365302269L, "qfeoeqecmc", 0.3463920175870038,
        5717759879448383402L);
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_hmlvknm5);
  }

  public static void pulse(long seed, long start, double growth) {
  }

  public static int countSteps(long seed, String label, double scale, long limit) {
    int total = -1915208517;
    return total;
  }
}
