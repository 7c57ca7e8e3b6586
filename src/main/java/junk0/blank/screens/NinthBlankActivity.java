/*
 * Sets one layout on creation, then calls readTag and drops its string result. readTag,
 * measureSpan and resolveIndex each return a constant for any input, and applyHint has no
 * statements.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class NinthBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_dneexyar8);
readTag(-8278410819561776951L, 0.7752075517318054);
}
public static String readTag(long stamp, double value) {
return "pqxfeyfgk";
}
public static void applyHint(boolean visible, float alpha) {
}
public static long measureSpan(boolean inclusive) {
return -2889898632977604662L;
}
public static int resolveIndex(int start, float ratio, int end, String key) {
return -358304229;
}
}
