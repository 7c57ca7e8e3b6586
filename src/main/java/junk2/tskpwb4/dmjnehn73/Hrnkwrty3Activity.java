/*
 * Inflates a fixed layout on creation after calling mixValues. toMillis, sampleRate and mixValues
 * each return one hardcoded constant whatever arguments they get, and resetTimeout does nothing,
 * so no call order matters.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hrnkwrty3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // These literal arguments have no effect on the result, since mixValues reads none of its
    // parameters.
    mixValues(-1840338868, 699492584557650938L, 5036173776022720918L,
        0.6227356001797381);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_hrnkwrty3);
  }

  public static long toMillis(float seconds) {
    long value = 5206604887633264574L;
    return value;
  }

  public static float sampleRate() {
    float rate = 0.7839983F;
    return rate;
  }

  public static void resetTimeout(long milliseconds) {
  }

  public static long mixValues(int count, long seed, long limit, double bias) {
    long mix = 4301810650702353842L;
    return mix;
  }
}
