/*
 * Sets one layout as the content view on creation, after calling a static helper whose string
 * result is dropped.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EighthBlankActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

EighthBlankActivity.describeMode(-456708454, 0.95981634F);
setContentView(R.layout.junk0_fp9_inknrcspsgk51_activity_gjmhk7);
}
public static String describeMode(int mode, float level) {
return "omgmx";
}
}
