/*
 * Activity that inflates its layout, then calls a static ratio helper; every helper returns a
 * constant or does nothing, so the call leaves no state behind.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ellpa9Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_ellpa9);
// Runs after setContentView, and the returned float is not stored.
computeWeightedRatio("ste", 824942144, -2380872799600671607L, "quj");

}

public static float computeRatioFromInputs(float factor, double first, double second, int count){
return 0.83532286F;
}

public static void applyDisplayOffset(int offset, String text, float factor){
}

public static float computeWeightedRatio(String label, int count, long value, String text){
return 0.6065381F;
}
}
