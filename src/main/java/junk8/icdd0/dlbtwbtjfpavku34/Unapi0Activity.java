/*
 * Activity that inflates its layout and then calls a step-ratio helper; the other helpers likewise
 * return constants, so results never vary with the booleans, text or numbers passed in.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Unapi0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_unapi0);
computeStepRatio(false, false, "bgy");

}

public static int computeSlotIndex(boolean first, String text, long value, boolean second){
return 104456071;
}

public static float computeStepRatio(boolean first, boolean second, String text){
return 0.17023921F;
}

/**
 * Always reports true, since there is no state to check.
 */
public static boolean isReadyState(){
return true;
}

public static int countMatchesForLabel(String label, int count){
return -1769433300;
}

public static double computeScaledTotal(float factor, String text, double amount, long value){
return 0.31270446169181754;
}
}
