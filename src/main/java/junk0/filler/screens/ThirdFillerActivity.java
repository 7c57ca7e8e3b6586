/*
 * Calls readRate and drops its value, then sets one layout on creation. isActive always returns
 * true, and every other static helper returns a fixed number or string, so the states, levels,
 * prefixes and stamps passed in leave the results unchanged.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ThirdFillerActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

ThirdFillerActivity.readRate();
setContentView(R.layout.junk0_ihluj2_crhsuf13_activity_eqkkneky2);
}
public static boolean isActive(int state) {
return true;
}
public static float getScale(int level) {
return 0.9292861F;
}
public static String buildCode(int prefix, int suffix) {
return "cgv";
}
public static int computeSeed(float ratio, int count, long stamp) {
return -1801821531;
}
public static double readRate() {
return 0.9995369440569669;
}
}
