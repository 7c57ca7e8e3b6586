/*
 * Sets one layout as the content view, then calls computeLabel and discards its string. Each
 * static helper yields a fixed string or int regardless of its arguments; fetchTitle takes none
 * and always gives the same title.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SixthBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_bfsvc5);
SixthBlankActivity.computeLabel(false, "dki", true);
}
public static String computeLabel(boolean first, String text, boolean last) {
return "kdflt";
}
public static int computeCode(float ratio, double weight, int count, long stamp) {
return -626946228;
}
public static String buildMessage(int code, float start, float end, String text) {
return "amogogml";
}
public static String fetchTitle() {
return "linonyfdfe";
}
public static int scaleValue(double value, boolean round) {
return -1356649247;
}
}
