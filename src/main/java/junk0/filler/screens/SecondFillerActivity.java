/*
 * Calls readSeed and discards the seed, then sets one layout as the content view. readSeed,
 * readLabel, buildLabel and computeLevel each return a constant, so no index, name or bounds alter
 * the result.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SecondFillerActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

SecondFillerActivity.readSeed();
setContentView(R.layout.junk0_ihluj2_crhsuf13_activity_balyxn1);
}
public static long readSeed() {
return -548688784049752575L;
}
public static String readLabel() {
return "sjpl";
}
public static String buildLabel(int index) {
return "tjdshd";
}
public static float computeLevel(long stamp, String name, int min, int max) {
return 0.7059739F;
}
}
