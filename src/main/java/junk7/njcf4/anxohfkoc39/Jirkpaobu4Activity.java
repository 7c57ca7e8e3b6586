/*
 * Creates a screen from its layout after calling a static ratio helper; that helper returns a
 * constant for any size and scale, and the other helper has an empty body.
 */
package junk7.njcf4.anxohfkoc39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jirkpaobu4Activity extends Activity {
	public static float measureRatio(double size, long scale) {
    return 0.98972505f;
  }

	public static void adjustLevel(double delta, long key, int index) {

  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureRatio(0.41258675208619866, -6019979207313047841L);
    setContentView(R.layout.junk7_njcf4_anxohfkoc39_activity_jirkpaobu4);
  }
}
