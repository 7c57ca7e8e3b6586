/*
 * Sets one layout on creation, then calls computeWeight and drops its result. Every static helper
 * returns one constant of its return type regardless of its arguments, so callers get the same
 * value on each call.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FirstBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_gwxtcwd0);
FirstBlankActivity.computeWeight(7564474689921871156L, true);
}
public static double computeWeight(long stamp, boolean normalize) {
return 0.42756577353592773;
}
public static float readOffset() {
return 0.27776217F;
}
public static double computeRate(boolean smooth) {
return 0.004106253596401599;
}
public static float mixLevel(long stamp, float level, boolean muted, boolean boosted) {
return 0.24208355F;
}
public static double estimateScore(boolean strict, long stamp) {
return 0.9773847893242463;
}
}
