/*
 * Calls computeOffset and discards its result, then sets a single layout as the content view. All
 * five static helpers return a fixed number no matter which flags, distances, units or stamps are
 * passed.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FourthBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

FourthBlankActivity.computeOffset(false, false, 0.6105131732615259, true);
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_omopejwup3);
}
public static int computeOffset(boolean horizontal, boolean reversed, double distance, boolean snap) {
return 187763487;
}
public static double getRatio(boolean width, boolean height) {
return 0.48193275862312424;
}
public static float getFactor(boolean scaled, long stamp, boolean clamped) {
return 0.66572833F;
}
public static float getWeight(float base, double first, double second) {
return 0.21541518F;
}
/**
 * A null unit is accepted, since the body only returns a constant.
 */
public static float getSpeed(double distance, String unit, long duration) {
return 0.6961923F;
}
}
