/*
 * Sets one layout as the content view on creation, then calls measureGain, which returns a
 * constant that is dropped.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FifthFillerActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

setContentView(R.layout.junk0_ihluj2_crhsuf13_activity_cckehafec4);
FifthFillerActivity.measureGain();
}
public static float measureGain() {
return 0.4840777F;
}
}
