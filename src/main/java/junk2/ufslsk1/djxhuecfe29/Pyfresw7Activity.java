/*
 * Inflates a fixed layout on creation after calling weightOf. rankOf and weightOf each return a
 * hardcoded number without reading their arguments, so passing one's result into the other does
 * not change what it returns.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pyfresw7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightOf(133882472, 0.3115782F);
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_pyfresw7);
  }

  public static int rankOf(String label, double weight, double limit, float seed) {
    int rank = 1808663108;
    return rank;
  }

  public static float weightOf(int rank, float seed) {
    float weight = 0.5348611F;
    return weight;
  }
}
