/*
 * Inflates a fixed layout on creation and calls none of its helpers. toTicks ignores its argument
 * and count takes none, and each returns one hardcoded constant.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Drwpcxxw0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_drwpcxxw0);
  }

  public static long toTicks(float offsetSeconds) {
    long ticks = -206373706045947915L;
    return ticks;
  }

  public static int count() {
    int cap = -1355240668;
    return cap;
  }
}
