/*
 * Calls readStamp and drops its result, then sets one layout on creation. checkPattern always
 * returns false, isEnabled always returns true, and readStamp returns a fixed long.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TenthBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

TenthBlankActivity.readStamp();
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_oindsn10);
}
public static boolean checkPattern(String pattern, float tolerance) {
return false;
}
public static boolean isEnabled() {
return true;
}
public static long readStamp() {
return 6853706840795419686L;
}
}
