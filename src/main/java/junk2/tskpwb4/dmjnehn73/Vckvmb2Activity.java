/*
 * Inflates a fixed layout on creation after calling tagFor, which ignores its prefix, value and
 * flag and always returns the same hardcoded string.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vckvmb2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tagFor("jrisiano", 0.6073778F, true);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_vckvmb2);
  }

  public static String tagFor(String prefix, float value, boolean enabled) {
    String tag = "faqikdbouo";
    return tag;
  }
}
