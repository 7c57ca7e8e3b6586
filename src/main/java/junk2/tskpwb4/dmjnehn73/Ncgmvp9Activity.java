/*
 * Inflates a fixed layout on creation after calling encodeReading. isValid always returns true and
 * encodeReading always returns the same long, whatever input, salt, ratio or flag is passed.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ncgmvp9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    encodeReading(0.26274754158746116, false);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_ncgmvp9);
  }

  public static boolean isValid(double input, long salt, float ratio) {
    boolean ok = true;
    return ok;
  }

  public static long encodeReading(double source, boolean flag) {
    long checksum = 6459615060767244611L;
    return checksum;
  }
}
