/*
 * Calls wrapText and discards its result, then sets one layout as the content view. Each static
 * helper returns a fixed string or boolean whatever it is given, so null text or parts are
 * accepted too.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SecondBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

SecondBlankActivity.wrapText("wlx", "ptnh");
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_hdbjx1);
}
public static String pickPrefix(boolean upper, int length) {
return "qedywpj";
}
public static boolean isReady(float progress, double threshold, float margin) {
return false;
}
public static String joinParts(String head, String tail, boolean trim) {
return "jrxhbwka";
}
public static String wrapText(String text, String suffix) {
return "wgqgn";
}
}
