/*
 * Inflates a fixed layout on creation after calling readRatio, which ignores its label and bias
 * and always returns the same float constant.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ckbvlft1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRatio("ojmh", 0.012807846F);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_ckbvlft1);
  }

  public static float readRatio(String label, float bias) {
    float result = 0.17549574F;
    return result;
  }
}
