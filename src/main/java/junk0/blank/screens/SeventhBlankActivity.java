/*
 * Calls calculateRatio and drops the result, then sets one layout as the content view. formatName,
 * calculateRatio and readDuration each return a constant, and resetState has no statements and
 * changes nothing.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SeventhBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

SeventhBlankActivity.calculateRatio(0.22493991462137075, 1804709563);
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_earuu6);
}
public static String formatName(float size, int index) {
return "noqw";
}
public static double calculateRatio(double value, int total) {
return 0.27913285339097893;
}
public static long readDuration() {
return 7832332399690288941L;
}
public static void resetState() {
}
}
