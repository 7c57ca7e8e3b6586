/*
 * Calls scaleAmount and drops its result, then sets one layout as the content view. scaleAmount
 * and countMatches each return a constant whatever the arguments, and applyShift has no
 * statements.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FourthFillerActivity extends Activity {
  @Override
public  void onCreate(Bundle b){
super.onCreate(b);

FourthFillerActivity.scaleAmount(0.8233367195481303, false, 0.5156816235864413);
setContentView(R.layout.junk0_ihluj2_crhsuf13_activity_tkrgesgu3);
}
public static void applyShift(boolean forward, int amount) {
}
public static double scaleAmount(double amount, boolean round, double factor) {
return 0.793412061993569;
}
public static int countMatches(String text, boolean ignoreCase, int limit) {
return 1002400947;
}
}
