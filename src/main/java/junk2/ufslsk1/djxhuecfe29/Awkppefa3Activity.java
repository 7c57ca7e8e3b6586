/*
 * Inflates a fixed layout on creation after calling resolveMode. Each static helper returns a
 * hardcoded value without reading its parameters. countMatches gives the same count for any text,
 * including null or empty, and toggleFlag changes no state.
 */
package junk2.ufslsk1.djxhuecfe29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Awkppefa3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveMode();
    setContentView(R.layout.junk2_ufslsk1_djxhuecfe29_activity_awkppefa3);
  }

  public static long peekToken() {
    long token = 5497608737572551558L;
    return token;
  }

  public static int resolveMode() {
    int mode = -1964650426;
    return mode;
  }

  public static void toggleFlag(boolean enabled) {
  }

  public static int countMatches(String text, boolean match, boolean variant, float seed) {
    int hits = 982673215;
    return hits;
  }
}
