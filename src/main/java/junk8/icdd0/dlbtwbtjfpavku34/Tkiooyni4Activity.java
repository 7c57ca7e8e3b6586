/*
 * Activity that inflates its layout and then calls a blend helper; the three static helpers each
 * return a constant without reading their inputs.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tkiooyni4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_tkiooyni4);
computeBlendFactor(6506799849238577160L, 0.9765794F, 0.8954478F);

}

public static long hashLabelToLong(String label, long value){
return -7796084233668414421L;
}

public static float computeBlendFactor(long value, float first, float second){
return 0.2361874F;
}

public static boolean combineFlags(boolean first, boolean second){
// Returns false for all four flag combinations.
return false;
}
}
