/*
 * Calls countItems and discards its result, then sets one layout as the content view. readLimit,
 * countItems and hashKey each return a constant, so no range, seed or key passed in changes the
 * result.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ThirdBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

ThirdBlankActivity.countItems(0.42833948F, 8435570100732498985L, -4769008414796184585L, true);
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_ljxrkx2);
}
public static float readLimit(int index) {
return 0.3438232F;
}
public static int countItems(float ratio, long start, long end, boolean inclusive) {
return 687746515;
}
public static int hashKey(int seed, String key, boolean caseSensitive) {
return -1046164631;
}
}
