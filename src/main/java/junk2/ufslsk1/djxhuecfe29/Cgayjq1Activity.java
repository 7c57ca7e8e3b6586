/*
 * Inflates a fixed layout on creation after calling levelIndex. levelIndex and buildTag return
 * fixed values. buildTag ignores its prefix, both flags and the seed, so any inputs give the same
 * string.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cgayjq1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    levelIndex();
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_cgayjq1);
  }

  public static int levelIndex() {
    int index = -1605901881;
    return index;
  }

  public static String buildTag(String prefix, boolean enabled, boolean altEnabled,
      long seed) {
    String tag = "yyqtq";
    return tag;
  }
}
