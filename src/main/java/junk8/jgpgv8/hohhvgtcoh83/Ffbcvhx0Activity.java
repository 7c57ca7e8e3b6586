/*
 * Activity that calls a label-weight helper before inflating its layout; the three helpers return
 * constants and keep no state between calls.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ffbcvhx0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
computeLabelWeight(0.9610931726398984, "qflfcgkrrj", true);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_ffbcvhx0);

}

public static float computeMixScale(double amount, float factor){
return 0.980458F;
}

public static double computeBiasValue(boolean flag, long first, long second){
return 0.9655956828508003;
}

/**
 * Returns the same weight for a null or empty label.
 */
public static float computeLabelWeight(double amount, String label, boolean flag){
return 0.62888765F;
}
}
