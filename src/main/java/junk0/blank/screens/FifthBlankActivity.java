/*
 * Sets one layout on creation, after a call to sumSamples whose result is not kept. Each static
 * helper returns a fixed value whatever its arguments, except logEvent, which does nothing.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FifthBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

FifthBlankActivity.sumSamples(-1569240674, 0.006421846116106744, 0.11843956752970686, 9162874089187489661L);
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_jodfiyeqx4);
}
public static void logEvent(double value, long stamp, String name, int level) {
}
public static int sumSamples(int count, double first, double second, long stamp) {
return 1386667858;
}
public static float scaleFactor(float factor) {
return 0.15161586F;
}
public static double chooseWeight(boolean heavy) {
return 0.08192012919641711;
}
}
