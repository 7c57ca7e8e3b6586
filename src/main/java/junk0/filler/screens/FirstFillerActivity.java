/*
 * Sets one layout on creation, then calls readRatio and discards its value. computeStamp,
 * hashName, readRatio and combineNames each return a constant, so equal, different or null names
 * all hash and combine to the same result.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FirstFillerActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

setContentView(R.layout.junk0_ihluj2_crhsuf13_activity_itdprq0);
FirstFillerActivity.readRatio();
}
public static long computeStamp(double value, int offset) {
return -3653228153720306732L;
}
public static int hashName(String name) {
return 601408869;
}
public static double readRatio() {
return 0.8301878590078238;
}
public static int combineNames(String first, String second, String third) {
return -2049270401;
}
}
