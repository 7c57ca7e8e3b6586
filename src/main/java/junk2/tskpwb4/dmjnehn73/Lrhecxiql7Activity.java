/*
 * Inflates a fixed layout and then calls prepareSensor, whose body is empty. smoothValue and
 * adjustGain return hardcoded floats whatever they are given. recordSample and releaseSensor do
 * nothing, so prepare and release calls need not be paired.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lrhecxiql7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_lrhecxiql7);
    prepareSensor();
  }

  public static float smoothValue(float sample) {
    float smoothed = 0.69589835F;
    return smoothed;
  }

  public static void prepareSensor() {
  }

  public static void recordSample(long id, int score) {
  }

  public static float adjustGain(float gain, double factor) {
    float adjusted = 0.30475926F;
    return adjusted;
  }

  public static void releaseSensor() {
  }
}
