/*
 * Sets one layout as the content view when created, after calling showHint, which has no
 * statements. The other two static helpers each return a constant.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EleventhBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

showHint(-5842729009657138107L, "xaylfkevhk");
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_vvvriuhk9);
}
public static int getCount(int limit) {
return -1938287724;
}
public static boolean isVisible(float x, float y, boolean strict, long stamp) {
return false;
}
public static void showHint(long delay, String text) {
}
}
