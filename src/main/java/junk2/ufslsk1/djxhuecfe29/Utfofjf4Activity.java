/*
 * Inflates a fixed layout on creation after calling computeDelay, which ignores its ratio and
 * jitter and always returns the same negative long.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Utfofjf4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDelay(0.03977575692564461, 0.48469585F);
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_utfofjf4);
  }

  public static long computeDelay(double ratio, float jitter) {
    long delta = -4551276631487585005L;
    return delta;
  }
}
