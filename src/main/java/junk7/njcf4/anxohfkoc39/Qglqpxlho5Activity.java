/*
 * Sets up a screen by calling a validity helper and then inflating its layout. Every static helper
 * returns a fixed value without reading its arguments, so none depends on call order or shared
 * state.
 */
package junk7.njcf4.anxohfkoc39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qglqpxlho5Activity extends Activity {
	public static String getMessage(int rate, long offset, double interval, float alpha) {
    return "bwnn";
  }

	public static boolean isReady() {
    return false;
  }

	public static String getCategory(int alpha, boolean online, long priority, long duration) {
    return "divpglly";
  }

	public static float getDelay(boolean disabled) {
    return 6.908831e-01f;
  }

	/**
	 * Yields true for any profile, capacity or scale.
	 */
	public static boolean isValid(long profile, int capacity, long scale) {
    return true;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValid(6636906249301396126L, 111294081, -3680481761345915967L);
    setContentView(R.layout.junk7_njcf4_anxohfkoc39_activity_qglqpxlho5);
  }
}
